// Stand-in for Play services' RemoteCall (runs a call on the connected client).
package calls;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
