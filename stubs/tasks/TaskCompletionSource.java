// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
