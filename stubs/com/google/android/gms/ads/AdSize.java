// Stand-in for the Mobile Ads SDK's AdSize: the anchored adaptive size for a width.
// No ad ever fills, so the size reserves no height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	public final int width;

	public AdSize(int width) { this.width = width; }

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width); }

	public int getHeightInPixels(Context context) { return 0; }
}
