// Stand-in for the Mobile Ads SDK's ad request parcel: only the fields read.
package f4;

import android.os.Bundle;

public class AdRequestParcel {
	public Object A;
	public Object F;
	public String query;
	public Bundle extras;
}
