/*
 * Three lifecycle callbacks: start, stop and destroy.
 */
package app.lifecycle;

public  interface LifecycleListener {

  void start();

  void stop();

  void onDestroy();
}
