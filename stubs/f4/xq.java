// Stand-in for the Mobile Ads SDK's minified runnable (f4.xq) that hands zq's status to a listener.
package f4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class xq implements Runnable {
	public final zq owner;
	public final OnInitializationCompleteListener listener;

	public xq(zq owner, OnInitializationCompleteListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override public void run() { listener.onInitializationComplete(owner.a()); }
}
