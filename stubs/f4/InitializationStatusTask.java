// Stand-in for the Mobile Ads SDK's runnable that hands MobileAdsInitializer's status to a listener.
package f4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationStatusTask implements Runnable {
	public final MobileAdsInitializer owner;
	public final OnInitializationCompleteListener listener;

	public InitializationStatusTask(MobileAdsInitializer owner, OnInitializationCompleteListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override public void run() { listener.onInitializationComplete(owner.getInitializationStatus()); }
}
