// Stand-in for the Mobile Ads SDK's minified main-thread handler holder (f4.q90).
package f4;

import android.os.Handler;
import android.os.Looper;

public class q90 {
	public static final Handler b = new Handler(Looper.getMainLooper());
}
