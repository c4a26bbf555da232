// Stand-in for the Mobile Ads SDK's minified AdView (b3.h_2): the banner view, an empty ViewGroup.
package b3;

import android.content.Context;

public class h_2 extends j_2 {
	public String adUnitId;
	public g_2 adSize;

	public h_2(Context context) { super(context); }

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

	public void setAdSize(g_2 adSize) { this.adSize = adSize; }
}
