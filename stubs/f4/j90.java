// Stand-in for the Mobile Ads SDK's minified crash-report context (f4.j90): context and version info.
package f4;

import android.content.Context;

public class j90 {
	public Context e;
	public Object f;
}
