/*
 * Keeps a single process-wide watch on internet connectivity and passes changes to a set of
 * listeners. get creates the instance lazily with double-checked locking, using the application
 * context. Its Receiver registers a network callback and records the state at registration. On
 * each callback it rechecks the active network on the main thread and notifies listeners only when
 * the connected flag flips. Listener changes and dispatch synchronize on the monitor instance.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One network watch for the whole app, shared by every ConnectivityObserver. The observers add and
 * remove their listeners and register or unregister the receiver while holding this monitor.
 */
public final class ConnectivityMonitor {
  private static final String TAG = "ConnectivityMonitor";
  private static volatile ConnectivityMonitor instance;

  public final Set<ConnectivityLifecycle.ConnectivityListener> listeners = new HashSet<>();
  public boolean isRegistered;
  public final Receiver receiver;

  private ConnectivityMonitor(Context appContext) {
    receiver = new Receiver(
        (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE));
  }

  public static ConnectivityMonitor get(Context context) {
    if (instance == null) {
      synchronized (ConnectivityMonitor.class) {
        if (instance == null) {
          // The application context keeps the shared instance from holding an activity.
          instance = new ConnectivityMonitor(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  /** Follows the networks with internet and tells the listeners, on the main thread, of a change. */
  public final class Receiver extends ConnectivityManager.NetworkCallback {
    private final ConnectivityManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isConnected;

    Receiver(ConnectivityManager manager) {
      this.manager = manager;
    }

    /** Returns false when the callback can't be registered (no network state permission). */
    public boolean register() {
      // The state is captured before registering so the first callback has a baseline and reports
      // only a real change.
      isConnected = isConnected();
      try {
        manager.registerNetworkCallback(new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), this);
        return true;
      } catch (SecurityException e) {
        Log.w(TAG, "Failed to register network callback", e);
        return false;
      }
    }

    public void unregister() {
      manager.unregisterNetworkCallback(this);
    }

    @Override
    public void onAvailable(Network network) {
      // The system calls this on its own thread, so the check and the listener calls are posted to
      // the main thread.
      mainHandler.post(this::notifyIfChanged);
    }

    @Override
    public void onLost(Network network) {
      mainHandler.post(this::notifyIfChanged);
    }

    private void notifyIfChanged() {
      // The active network is rechecked rather than trusting the callback. Losing one network
      // while another stays connected leaves the flag true and notifies nobody.
      boolean connected = isConnected();
      if (connected == isConnected) {
        return;
      }
      isConnected = connected;
      List<ConnectivityLifecycle.ConnectivityListener> copy;
      // Listeners are copied under the lock and called outside it, so a listener may add or remove
      // listeners during dispatch.
      synchronized (ConnectivityMonitor.this) {
        copy = new ArrayList<>(listeners);
      }
      for (ConnectivityLifecycle.ConnectivityListener listener : copy) {
        listener.onConnectivityChanged(connected);
      }
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected() {
      NetworkInfo info = manager.getActiveNetworkInfo();
      return info != null && info.isConnected();
    }
  }
}
