package app.lifecycle;

/**
 * Every callback is empty, so no connectivity state is tracked.
 */
public class NoOpLifecycle implements ConnectivityLifecycle {
  @Override
  public void start() {
    // need no op
  }

  @Override
  public void stop() {
    // need no op
  }

  @Override
  public void onDestroy() {
    // need no op
  }
}
