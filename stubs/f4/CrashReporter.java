// Stand-in for the Mobile Ads SDK's crash reporter: logs locally, sends nothing.
package f4;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
	public static CrashReporter forContext(Context context, Object versionInfo) { return new CrashReporter(); }

	public void report(Throwable t, String where) { Log.w("Ads", where, t); }
}
