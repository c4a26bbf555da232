// Stand-in for the Mobile Ads SDK's minified crash reporter (f4.g50): logs locally, sends nothing.
package f4;

import android.content.Context;
import android.util.Log;

public class g50 {
	public static g50 d(Context context, Object versionInfo) { return new g50(); }

	public void a(Throwable t, String where) { Log.w("Ads", where, t); }
}
