// Stand-in for a minified Mobile Ads SDK interface (f4.mu1) with a(boolean, Context, tp0).
package f4;

import android.content.Context;

public interface mu1 {
	void a(boolean z, Context context, tp0 listener);
}
