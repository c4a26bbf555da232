/*
 * Checks that AdPolicy.canShow lets an interstitial through once per interval. The first call
 * allows it and records the time, and an immediate second call is refused. The test then backdates
 * the stored last-shown time to one millisecond past the interval, which opens the gate for
 * exactly one more call.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPolicyTest {

	@Test
	public void interstitialIsAllowedOncePerInterval() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		// A fresh activity has no stored time, so the first call is allowed, and it stores the
		// time that blocks the next call.
		assertTrue(AdPolicy.canShow(activity));
		assertFalse(AdPolicy.canShow(activity));

		// The last one shown is just over the interval ago: allowed again, then closed again.
		activity.getSharedPreferences(AdPolicy.PREFS, Context.MODE_PRIVATE).edit()
				.putLong(AdPolicy.KEY_LAST_SHOWN, System.currentTimeMillis() - AdPolicy.MIN_INTERVAL_MS - 1).commit();
		// commit() writes the backdated value synchronously, so this call already sees it.
		assertTrue(AdPolicy.canShow(activity));
		assertFalse(AdPolicy.canShow(activity));
	}
}
