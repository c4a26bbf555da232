// Stand-in for the Mobile Ads SDK's flag registry: every flag is off.
package f4;

import android.content.Context;

public class Flags {
	public static final Flag<Boolean> CASE_INSENSITIVE_AD_UNIT_PATTERNS = new Flag<>(false);
	public static final Flag<Boolean> CUSTOM_TAB_OPT_OUT = new Flag<>(false);
	public static final Flag<Boolean> CUSTOM_TAB_EXTRAS = new Flag<>(false);
	public static final Flag<Boolean> INITIALIZATION_ALWAYS_AVAILABLE = new Flag<>(false);

	// The SDK loads its remote flag values here; the stand-in keeps the defaults.
	public static void load(Context context) { }
}
