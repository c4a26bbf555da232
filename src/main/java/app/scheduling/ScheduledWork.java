/*
 * A Runnable that logs the work item's id under WorkScheduler.TAG and then hands the item to the
 * owning WorkScheduler's scheduler, each time it is run.
 */
package app.scheduling;

import logging.WorkLogger;

import work.WorkItem;

public class ScheduledWork implements Runnable {
    public final WorkScheduler owner;
    public final WorkItem item;

    public ScheduledWork(WorkScheduler owner, WorkItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        WorkLogger.getInstance().log(WorkScheduler.TAG, String.format("Scheduling work %s", item.id));
        owner.scheduler.schedule(item);
    }
}
