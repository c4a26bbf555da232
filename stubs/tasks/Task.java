// Stand-in for Play services' Task: keeps the first result set on it.
package tasks;

public class Task<T> {
    private boolean complete;
    private T result;

    public synchronized boolean trySetResult(T result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        return true;
    }
}
