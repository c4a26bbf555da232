// Stand-in for the Mobile Ads SDK's handler-bound receiver: only the constructor this project calls.
package engine;

import android.os.Handler;

public class HandlerReceiver {
    public HandlerReceiver(Object owner, Handler handler, ReceiverListener listener) {
    }
}
