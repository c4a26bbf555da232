// Stand-in for the Mobile Ads SDK's MobileAds initializer (zzej): offline, no network.
// The settings manager reports initialization complete at once, so the queued listeners are called.
package f4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsInitializer {
	private static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

	public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
	public final Object lock = new Object();
	public boolean initializing;
	public boolean initialized;
	public InitializationStatus status;
	public SettingManager settingManager;

	public static MobileAdsInitializer getInstance() { return INSTANCE; }

	public InitializationStatus getInitializationStatus() { return status != null ? status : new InitializationStatus(); }

	// The SDK version; it ends in "0", so the "initialization unavailable" fallback is not taken.
	public String getVersionString() { return "0.0.0"; }

	public void ensureSettingManager(Context context) {
		if (settingManager == null) settingManager = new SettingManager();
	}

	// Stand-in for the SDK's remote settings manager.
	public static class SettingManager {
		public void setInitializationCallback(InitializationCallback callback) throws RemoteException { callback.onComplete(); }

		public void setAdapterCreator(MediationAdapterCreator adapterCreator) throws RemoteException { }

		public void initialize() throws RemoteException { }

		public void W2(String appId, ObjectWrapper<?> wrapper) throws RemoteException { }
	}
}
