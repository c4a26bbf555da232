package app.lifecycle;

/**
 * Something with a lifecycle that LifecycleListeners can follow.
 */
public interface LifecycleRegistry {

  /**
   * Listeners follow this registry until removeListener is called.
   */
  void addListener(LifecycleListener listener);

  void removeListener(LifecycleListener listener);
}
