/*
 * Client entry point that sends TelemetryData to the remote telemetry service through the
 * GoogleApi call machinery. The static API descriptor ties a new client key to
 * ClientTelemetryClientBuilder, which opens the ClientTelemetryService connection; uploadTelemetry
 * wraps the data in a ClientTelemetryRunner that performs the binder call and completes the task.
 */
package telemetry.client;

import android.content.Context;

import api.Api;
import api.GoogleApi;

import base.Features;

import calls.TaskApiCall;

import common.Feature;

import internal.TelemetryData;
import internal.TelemetryLoggingClient;
import internal.TelemetryLoggingOptions;

import tasks.Task;

public final class ClientTelemetryApi extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final Api<TelemetryLoggingOptions> API;

    static {
        Api.ClientKey<TelemetryLoggingOptions> clientKey = new Api.ClientKey<>();
        ClientTelemetryClientBuilder builder = new ClientTelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", builder, clientKey);
    }

    public ClientTelemetryApi(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, Settings.DEFAULT_SETTINGS);
    }

    public final Task<Void> uploadTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder();
        Feature[] featureArray = new Feature[1];
        featureArray[0] = Features.TELEMETRY;
        builder.features = featureArray;
        builder.autoResolve = false;

        // Kind 0 is not read on this path: the two-argument accept that runs the remote call uses
        // only the data.
        builder.invoker = new ClientTelemetryRunner(telemetryData, 0);

        return doWrite(2, builder.build());
    }

}
