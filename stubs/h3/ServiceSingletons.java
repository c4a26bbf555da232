// Stand-in for the Mobile Ads SDK's service singletons: crash-report context and
// intent utilities.
package h3;

import f4.CrashReportContext;

import j3.IntentUtils;

public class ServiceSingletons {
	public static final ServiceSingletons INSTANCE = new ServiceSingletons();
	public final CrashReportContext crashReportContext = new CrashReportContext();
	public final IntentUtils intentUtils = new IntentUtils();
}
