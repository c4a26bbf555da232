package ads;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Frequency gate for interstitials: one may be shown only when at least MIN_INTERVAL_MS have passed
 * since the last one this gate let through. The time is kept in the app's preferences, so the gap
 * also holds across restarts.
 */
public final class AdPolicy {
	static final String PREFS = "com.ixnolio.multicalculator";
	static final String KEY_LAST_SHOWN = "ultimoIntersticial";
	/**
	 * 3 × 60 × 1000 = 180000 ms, three minutes.
	 */
	static final long MIN_INTERVAL_MS = 3 * 60 * 1000L;

	private AdPolicy() { }

	public static boolean canShow(Activity activity) {
		SharedPreferences sp = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
		long now = System.currentTimeMillis();
		// With nothing stored the last time is 0, so the first call passes; if the clock goes
		// back, calls fail until it passes the stored time plus the interval.
		if (now - sp.getLong(KEY_LAST_SHOWN, 0L) < MIN_INTERVAL_MS) return false;
		// The time is recorded whenever true is returned, so a call uses up the slot even if no ad
		// is then shown.
		sp.edit().putLong(KEY_LAST_SHOWN, now).apply();
		return true;
	}
}
