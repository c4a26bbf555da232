// Stand-in for the Mobile Ads SDK's minified MobileAds initializer (f4.zq, zzej): offline, no network.
// The settings manager reports initialization complete at once, so the queued listeners are called.
package f4;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class zq {
	private static final zq INSTANCE = new zq();

	public final List<g3.b_2> a = new ArrayList<>();
	public final Object b = new Object();
	public boolean d;
	public boolean e;
	public g3.a_2 g;
	public SettingManager c;

	public static zq b() { return INSTANCE; }

	// The initialization status.
	public g3.a_2 a() { return g != null ? g : new g3.a_2(); }

	// The SDK version; it ends in "0", so the "initialization unavailable" fallback is not taken.
	public String c() { return "0.0.0"; }

	public void d(Context context) {
		if (c == null) c = new SettingManager();
	}

	// Stand-in for the SDK's remote settings manager.
	public static class SettingManager {
		public void N1(yq callback) throws RemoteException { callback.b(); }

		public void w0(h10 adapterCreator) throws RemoteException { }

		public void i() throws RemoteException { }

		public void W2(String appId, d4.b_2<?> wrapper) throws RemoteException { }
	}
}
