package dialogs;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Methods for showing a Toast replacing Toast.makeText().show()
     *
     * @param activity: The activity to display the Toast where can show
     * @param resourceId:     Text to show by ID in strings.xml
     */
    public static void showToast(Activity activity, int resourceId) {
        // A null activity yields a null toast, which showToastSafely ignores.
        Toast toast = (activity == null) ? null : Toast.makeText(activity, resourceId, Toast.LENGTH_LONG);
        showToastSafely(toast);
    }

    /**
     * Shows a toast while swallowing any exception from the toast system; a null toast does
     * nothing.
     */
    public static void showToastSafely(final Toast toast) {
        if (toast != null) {
            // Only on API levels 26 to 28: cancels a toast that is already on screen before
            // showing it again.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    View toastView = toast.getView();
                    if (toastView != null && toastView.isShown()) {
                        toast.cancel();
                    }
                } catch (Exception ignored) {
                }
            }

            try {
                toast.show();
            } catch (Exception ignored) {
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {   // On these API levels, hide the Toast explicitly after a delay
                try {
                    // Creates the Handler on the calling thread's Looper, so this must run on a
                    // thread that has one, such as the main thread.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                toast.cancel();
                            } catch (Exception ignored) {
                            }
                        }
                    }, 3300L);
                } catch (Exception ignored) {
                }
            }

        }
    }

}
