/*
 * Runnable that hides the given drawer activity's soft keyboard when run.
 */
package app.drawer;

public class HideKeyboardTask implements Runnable {
	public final DrawerActivity activity;
	@Override public void run() { activity.hideKeyboard(); }
	public HideKeyboardTask(DrawerActivity activity) { this.activity = activity; }
}
