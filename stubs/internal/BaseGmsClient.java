// Stand-in for Play services' BaseGmsClient: nothing ever connects here, so getService() throws as when not connected.
package internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import common.Feature;

public abstract class BaseGmsClient {
    public IInterface getService() {
        throw new IllegalStateException("Not connected");
    }

    public abstract Bundle getServiceRequestExtras();

    public abstract Feature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);
}
