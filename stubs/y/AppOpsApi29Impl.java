// Stand-in for androidx AppOpsManagerCompat.Api29Impl (package-private in androidx core).
package y;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOpsApi29Impl {
	public static AppOpsManager getSystemService(Context context) { return context.getSystemService(AppOpsManager.class); }

	public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
		if (appOpsManager == null) return AppOpsManager.MODE_IGNORED;
		return appOpsManager.checkOpNoThrow(op, uid, packageName);
	}

	public static String getOpPackageName(Context context) { return context.getOpPackageName(); }
}
