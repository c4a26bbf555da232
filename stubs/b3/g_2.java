// Stand-in for the Mobile Ads SDK's minified AdSize (b3.g_2): the anchored adaptive size for a width.
// No ad ever fills, so the size reserves no height.
package b3;

import android.content.Context;

public class g_2 {
	public final int width;

	public g_2(int width) { this.width = width; }

	public static g_2 a(Context context, int width) { return new g_2(width); }

	// Height in pixels.
	public int b(Context context) { return 0; }
}
