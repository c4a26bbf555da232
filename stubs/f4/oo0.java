// Stand-in for the Mobile Ads SDK's minified "initialization unavailable" status (f4.oo0).
package f4;

public class oo0 extends com.google.android.gms.ads.initialization.InitializationStatus {
	public oo0(zq owner) { }
}
