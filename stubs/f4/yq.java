// Stand-in for the Mobile Ads SDK's minified initialization callback (f4.yq): marks zq initialized and
// calls each queued listener once.
package f4;

import java.util.ArrayList;
import java.util.List;

public class yq {
	public final zq owner;

	public yq(zq owner) { this.owner = owner; }

	public void b() {
		List<g3.b_2> listeners;
		synchronized (owner.b) {
			owner.d = false;
			owner.e = true;
			listeners = new ArrayList<>(owner.a);
			owner.a.clear();
		}
		for (g3.b_2 listener : listeners) listener.a(owner.a());
	}
}
