/*
 * Binder-backed connection to the remote telemetry service, built by ClientTelemetryClientBuilder.
 * It gives the base client the interface descriptor, the intent action that starts the service,
 * the required features, a minimum APK version and request extras drawn from the logging options.
 * createServiceInterface turns the bound IBinder into the TelemetryServiceStub that
 * ClientTelemetryRunner calls.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import base.Features;

import calls.ConnectionCallbacks;
import calls.OnConnectionFailedListener;

import common.Feature;

import internal.ClientSettings;
import internal.GmsClient;
import internal.TelemetryLoggingOptions;

import java.util.Objects;

public final class ClientTelemetryService extends GmsClient {
    public final TelemetryLoggingOptions clientOptions;

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryLoggingOptions options = this.clientOptions;
        // Throws NullPointerException when the service was built without options; a null apiName
        // only leaves the "api" key out of the bundle.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();

        String apiName = options.apiName;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }

        return bundle;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.TELEMETRY_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public ClientTelemetryService(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions clientOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.clientOptions = clientOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            // Looks up the same descriptor that getServiceDescriptor returns; a local
            // TelemetryServiceStub means the service is in this process and is used directly,
            // otherwise the binder is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            return queryLocalInterface instanceof TelemetryServiceStub ? (TelemetryServiceStub) queryLocalInterface : new TelemetryServiceStub(iBinder);
        }
    }
}
