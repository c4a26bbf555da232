// Stand-in for the Mobile Ads SDK's minified client logger (j3.i1_2): writes to logcat.
package j3;

import android.util.Log;

public class i1_2 {
	public static void a(String message) { Log.d("Ads", message); }

	public static void e(String message) { Log.i("Ads", message); }

	public static void g(String message) { Log.w("Ads", message); }

	public static void h(String message, Throwable t) { Log.e("Ads", message, t); }
}
