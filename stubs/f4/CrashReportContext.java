// Stand-in for the Mobile Ads SDK's crash-report context: context and version info.
package f4;

import android.content.Context;

public class CrashReportContext {
	public Context context;
	public Object versionInfo;
}
