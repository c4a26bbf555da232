// Stand-in for the Mobile Ads SDK's "initialization unavailable" status.
package f4;

public class UnavailableInitializationStatus extends com.google.android.gms.ads.initialization.InitializationStatus {
	public UnavailableInitializationStatus(MobileAdsInitializer owner) { }
}
