/*
 * Attaches one listener to the ConnectivityMonitor got from the application context. start adds
 * the listener and registers the monitor's receiver if it is not yet registered. stop removes the
 * listener and unregisters the receiver once no listeners remain. Both hold the monitor's lock
 * while changing its shared listener set and flag.
 */
package app.lifecycle;

import android.content.Context;

public final class ConnectivityObserver implements ConnectivityLifecycle {
  public final Context appContext;
  public final ConnectivityLifecycle.ConnectivityListener listener;

  public ConnectivityObserver(Context context, ConnectivityListener listener) {
    this.appContext = context.getApplicationContext();
    this.listener = listener;
  }

  @Override
  public void stop() {
    ConnectivityMonitor monitor = ConnectivityMonitor.get(appContext);
    synchronized (monitor) {
      monitor.listeners.remove(listener);
      if (monitor.isRegistered && monitor.listeners.isEmpty()) {
        monitor.receiver.unregister();
        monitor.isRegistered = false;
      }
    }
  }

  @Override
  public void start() {
    ConnectivityMonitor monitor = ConnectivityMonitor.get(appContext);
    synchronized (monitor) {
      monitor.listeners.add(listener);
      if (!monitor.isRegistered && !monitor.listeners.isEmpty()) {
        // The flag takes register()'s result, so a failed registration is tried again on the next
        // start.
        monitor.isRegistered = monitor.receiver.register();
      }
    }
  }

  @Override
  public void onDestroy() {
    // need no op
  }
}
