// Stand-in for the Mobile Ads SDK's minified initialization callback (f4.yq): marks zq initialized and
// calls each queued listener once.
package f4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class yq {
	public final zq owner;

	public yq(zq owner) { this.owner = owner; }

	public void b() {
		List<OnInitializationCompleteListener> listeners;
		synchronized (owner.b) {
			owner.d = false;
			owner.e = true;
			listeners = new ArrayList<>(owner.a);
			owner.a.clear();
		}
		for (OnInitializationCompleteListener listener : listeners) listener.onInitializationComplete(owner.a());
	}
}
