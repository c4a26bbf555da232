// Stand-in for the Mobile Ads SDK's minified InterstitialAd (k3.a_2): a load never fills and never
// calls back (a synchronous failure would make the caller's reload recurse); nothing goes to a network.
package k3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.w_2;

import b3.e_2;
import b3.k_2;

public abstract class a_2 {
	public static void a(Context context, String adUnitId, e_2 request, w_2 callback) { }

	public abstract void b(k_2 callback);

	public abstract void d(Activity activity);
}
