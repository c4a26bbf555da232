// Stand-in for androidx AppOpsManagerCompat.Api29Impl (y.e_2; package-private in androidx core).
package y;

import android.app.AppOpsManager;
import android.content.Context;

public class e_2 {
	public static AppOpsManager c(Context context) { return context.getSystemService(AppOpsManager.class); }

	public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
		if (appOpsManager == null) return AppOpsManager.MODE_IGNORED;
		return appOpsManager.checkOpNoThrow(op, uid, packageName);
	}

	public static String b(Context context) { return context.getOpPackageName(); }
}
