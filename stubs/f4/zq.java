// Stand-in for the Mobile Ads SDK's minified MobileAds initializer (f4.zq, zzej): offline, no network.
// The settings manager reports initialization complete at once, so the queued listeners are called.
package f4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class zq {
	private static final zq INSTANCE = new zq();

	public final List<OnInitializationCompleteListener> a = new ArrayList<>();
	public final Object b = new Object();
	public boolean d;
	public boolean e;
	public InitializationStatus g;
	public SettingManager c;

	public static zq b() { return INSTANCE; }

	// The initialization status.
	public InitializationStatus a() { return g != null ? g : new InitializationStatus(); }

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

		public void W2(String appId, ObjectWrapper<?> wrapper) throws RemoteException { }
	}
}
