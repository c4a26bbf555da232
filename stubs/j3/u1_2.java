// Stand-in for the Mobile Ads SDK's minified activity/intent utilities (j3.u1_2).
package j3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class u1_2 {
	public static void n(Context context, Intent intent) { context.startActivity(intent); }

	// The SDK adds its custom-tab extras here; the stand-in adds none.
	public static void J(Context context, Intent intent) { }

	// Opens the URI in a viewer; 5 is the SDK's "opened" code. ActivityNotFoundException passes to
	// the caller.
	public int H(Context context, Uri uri) {
		n(context, new Intent(Intent.ACTION_VIEW, uri));
		return 5;
	}
}
