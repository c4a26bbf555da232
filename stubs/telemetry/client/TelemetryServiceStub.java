// Stand-in for Play services' IClientTelemetryService proxy.
package telemetry.client;

import android.os.IBinder;

import base.BaseProxy;

public class TelemetryServiceStub extends BaseProxy {
    public TelemetryServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
