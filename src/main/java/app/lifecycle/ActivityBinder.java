/*
 * Contract for a component that is handed an Activity to bind to.
 */
package app.lifecycle;

import android.app.Activity;

public  interface ActivityBinder {
  void bindActivity(Activity activity);
}
