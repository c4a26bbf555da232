// Stand-in for the Mobile Ads SDK's initialization helper; initialize() does nothing offline.
package f4;

import android.content.Context;

public class InitializationHelper {
	public static InitializationHelper instance;

	public void initialize(Context context, String appId) { }
}
