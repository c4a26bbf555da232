// Stand-in for the Mobile Ads SDK's debug logger: writes to logcat.
package diagnostics;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
