// Stand-in for Play services' GmsClient: only the constructor this project calls.
package internal;

import android.content.Context;
import android.os.Looper;

import api.Api;

import calls.ConnectionCallbacks;
import calls.OnConnectionFailedListener;

public abstract class GmsClient extends BaseGmsClient implements Api.Client {
    /**
     * Arguments ignored, unlike Play services.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    }
}
