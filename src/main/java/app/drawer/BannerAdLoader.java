/*
 * Runnable that requests a banner ad for a drawer activity's current banner view, building a new
 * request each run, and does nothing while that view is null.
 */
package app.drawer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

/**
 * Posted to the UI thread after the banner view is added, and again from onRestart.
 */
public class BannerAdLoader implements Runnable {
	public final DrawerActivity activity;
	@Override
	public void run() {
		BaseAdView adView = activity.bannerAdView;
		if (adView != null) {
			AdRequest adRequest = new AdRequest(new AdRequest.Builder());
			adView.loadAd(adRequest);
		}
	}
	public BannerAdLoader(DrawerActivity activity) { this.activity = activity; }
}
