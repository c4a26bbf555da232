package app.scheduling;

import work.WorkItem;

/** Owns the scheduler that ScheduledWork hands its item to. */
public class WorkScheduler {
    public static final String TAG = "WorkScheduler";

    /**
     * Set once by the constructor; it can never be replaced afterwards.
     */
    public final Scheduler scheduler;

    public WorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkItem item);
    }
}
