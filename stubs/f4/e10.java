// Stand-in for the Mobile Ads SDK's minified initialization helper (f4.e10); a() does nothing offline.
package f4;

import android.content.Context;

public class e10 {
	public static e10 b;

	public void a(Context context, String appId) { }
}
