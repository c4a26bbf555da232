// Stand-in for the Mobile Ads SDK's overlay intent info: only the fields read.
package i3;

import android.content.Intent;

public class AdLauncherIntentInfo {
	public Intent intent;
	public boolean openAsUri;
	public String url, mimeType, packageName, componentName, intentFlags;
}
