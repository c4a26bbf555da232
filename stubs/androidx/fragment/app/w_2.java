// Stand-in for the Mobile Ads SDK's minified InterstitialAdLoadCallback (imported as
// androidx.fragment.app.w_2; not an androidx class): f() failed to load, g() loaded.
package androidx.fragment.app;

import b3.l_2;

public abstract class w_2 {
	public void f(l_2 error) { }

	public void g(Object ad) { }
}
