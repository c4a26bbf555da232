// Stand-in for the Mobile Ads SDK's activity/intent utilities.
package j3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
	public static void startActivity(Context context, Intent intent) { context.startActivity(intent); }

	// The SDK adds its custom-tab extras here; the stand-in adds none.
	public static void addCustomTabExtras(Context context, Intent intent) { }

	// Opens the URI in a viewer; 5 is the SDK's "opened" code. ActivityNotFoundException passes to
	// the caller.
	public int openUri(Context context, Uri uri) {
		startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
		return 5;
	}
}
