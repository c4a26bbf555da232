// Stand-in for the Mobile Ads SDK's client logger: writes to logcat.
package j3;

import android.util.Log;

public class ClientLogger {
	public static void debug(String message) { Log.d("Ads", message); }

	public static void info(String message) { Log.i("Ads", message); }

	public static void warning(String message) { Log.w("Ads", message); }

	public static void error(String message, Throwable t) { Log.e("Ads", message, t); }
}
