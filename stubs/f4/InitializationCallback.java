// Stand-in for the Mobile Ads SDK's initialization callback: marks MobileAdsInitializer initialized and
// calls each queued listener once.
package f4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class InitializationCallback {
	public final MobileAdsInitializer owner;

	public InitializationCallback(MobileAdsInitializer owner) { this.owner = owner; }

	public void onComplete() {
		List<OnInitializationCompleteListener> listeners;
		synchronized (owner.lock) {
			owner.initializing = false;
			owner.initialized = true;
			listeners = new ArrayList<>(owner.listeners);
			owner.listeners.clear();
		}
		for (OnInitializationCompleteListener listener : listeners) listener.onInitializationComplete(owner.getInitializationStatus());
	}
}
