/*
 * Keeps weakly held lifecycle listeners and passes start, stop and destroy on to each of them. It
 * remembers the last state, so a listener added later is brought up to date straight away.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.ListUtils;

public class LifecycleManager implements LifecycleRegistry {
  /**
   * Weak keys let a listener be collected without an explicit removeListener call.
   */
  public final Set<LifecycleListener> listeners =
      Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
  public boolean isStarted;
  public boolean isDestroyed;

  @Override
  public void addListener(LifecycleListener listener) {
    listeners.add(listener);

    // Destroyed takes priority over started. A listener added before any start gets stop.
    if (isDestroyed) {
      listener.onDestroy();
    } else if (isStarted) {
      listener.start();
    } else {
      listener.stop();
    }
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    listeners.remove(listener);
  }

  public void start() {
    isStarted = true;
    for (LifecycleListener lifecycleListener
        : ListUtils.snapshot(listeners)) {
      lifecycleListener.start();
    }
  }

  public void stop() {
    isStarted = false;
    for (LifecycleListener lifecycleListener
        : ListUtils.snapshot(listeners)) {
      lifecycleListener.stop();
    }
  }

  public void destroy() {
    // No method here clears isDestroyed, so every later addListener call immediately gets
    // onDestroy.
    isDestroyed = true;
    for (LifecycleListener lifecycleListener
        : ListUtils.snapshot(listeners)) {
      lifecycleListener.onDestroy();
    }
  }
}
