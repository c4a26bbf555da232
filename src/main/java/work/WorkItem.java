package work;

/** A unit of work, known by its id. */
public final class WorkItem {
    /**
     * Set once in the constructor and never changed.
     */
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
