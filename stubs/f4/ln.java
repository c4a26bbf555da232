// Stand-in for the Mobile Ads SDK's minified ad request parcel (f4.ln): only the fields read.
package f4;

import android.os.Bundle;

public class ln {
	public Object A;
	public Object F;
	public String x;
	public Bundle k;
}
