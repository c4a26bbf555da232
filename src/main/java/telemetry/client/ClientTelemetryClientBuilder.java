package telemetry.client;

import android.content.Context;
import android.os.Looper;

import api.Api;

import calls.ConnectionCallbacks;
import calls.ConnectionFailedListener;

import internal.ClientOptions;
import internal.ClientSettings;

/**
 * Builds the telemetry client; apiOptions must be a ClientOptions or the cast throws.
 */
public final class ClientTelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        ClientOptions options = (ClientOptions) apiOptions;
        // The options object is passed through as is, and the service later reads its apiName.
        return new ClientTelemetryService(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
