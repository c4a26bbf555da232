/*
 * Lifecycle listener for connectivity, with a nested callback reporting connection changes.
 */
package app.lifecycle;

public  interface ConnectivityLifecycle extends LifecycleListener {

  interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
  }
}
