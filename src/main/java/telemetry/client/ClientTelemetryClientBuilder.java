/*
 * Factory the GoogleApi layer uses to open a ClientTelemetryService, handing it the logging
 * options together with the looper, settings and callbacks.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import api.Api;

import calls.ConnectionCallbacks;
import calls.OnConnectionFailedListener;

import internal.ClientSettings;
import internal.TelemetryLoggingOptions;

/**
 * Builds the telemetry client; apiOptions must be a TelemetryLoggingOptions or the cast throws.
 */
public final class ClientTelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) apiOptions;
        // Everything except the options is forwarded unchanged; the service keeps the options for
        // getServiceRequestExtras.
        return new ClientTelemetryService(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
