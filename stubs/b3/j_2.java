// Stand-in for the Mobile Ads SDK's minified BaseAdView (b3.j_2): a real ViewGroup; a load never fills
// and sends nothing.
package b3;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
	public j_2(Context context) { super(context); }

	public void a(e_2 request) { }
}
