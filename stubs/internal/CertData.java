// Stand-in for Play services' certificate data binder interface.
package internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertData {
    int getHash() throws RemoteException;

    IObjectWrapper getWrappedBytes() throws RemoteException;
}
