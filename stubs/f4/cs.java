// Stand-in for the Mobile Ads SDK's minified flag registry (f4.cs): every flag is off.
package f4;

import android.content.Context;

public class cs {
	public static final xr<Boolean> G6 = new xr<>(false);
	public static final xr<Boolean> G2 = new xr<>(false);
	public static final xr<Boolean> F2 = new xr<>(false);
	public static final xr<Boolean> n3 = new xr<>(false);

	// The SDK loads its remote flag values here; the stand-in keeps the defaults.
	public static void c(Context context) { }
}
