package app.drawer;

import b3.j_2;

/**
 * Requests a banner ad if one exists; does nothing otherwise.
 */
public class BannerAdLoader implements Runnable {
	public final DrawerActivity activity;
	@Override
	public void run() {
		j_2 adView = activity.bannerAdView;
		if (adView != null) {
			b3.e_2 adRequest = new b3.e_2(new b3.e_2.a_2());
			adView.a(adRequest);
		}
	}
	public BannerAdLoader(DrawerActivity activity) { this.activity = activity; }
}
