// Stand-in for Play services' certificate data binder interface.
package internal;

import android.os.RemoteException;

import wrapper.Wrapper;

public interface CertData {
    int getHash() throws RemoteException;

    Wrapper getWrappedBytes() throws RemoteException;
}
