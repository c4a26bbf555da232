// Stand-in for the Mobile Ads SDK's BaseAdView: a real ViewGroup; a load never fills
// and sends nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
	public BaseAdView(Context context) { super(context); }

	public void loadAd(AdRequest request) { }
}
