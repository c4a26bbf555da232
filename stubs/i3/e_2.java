// Stand-in for the Mobile Ads SDK's minified overlay intent info (i3.e_2): only the fields read.
package i3;

import android.content.Intent;

public class e_2 {
	public Intent p;
	public boolean r;
	public String j, k, l, m, n;
}
