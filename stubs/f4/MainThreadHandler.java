// Stand-in for the Mobile Ads SDK's main-thread handler holder.
package f4;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
	public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
