// Stand-in for the Mobile Ads SDK's AdView: the banner view, an empty ViewGroup.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
	public String adUnitId;
	public AdSize adSize;

	public AdView(Context context) { super(context); }

	/**
	 * These setters can be called again here, unlike the Mobile Ads SDK, which throws
	 * IllegalStateException on a second call.
	 */
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

	public void setAdSize(AdSize adSize) { this.adSize = adSize; }
}
