/*
 * A holder of two untyped objects that also acts as a value consumer. The context, handler and
 * listener constructor builds a HandlerReceiver with this instance, the handler and the listener.
 * accept casts each value to Payload, so any other type throws ClassCastException.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import engine.HandlerReceiver;
import engine.Payload;
import engine.ReceiverListener;
import engine.ValueConsumer;

public final class ReceiverHolder implements Binding, ValueConsumer {
    public Object target;
    public Object source;

    public ReceiverHolder(Object target, Object source) {
        this.target = target;
        this.source = source;
    }
    public ReceiverHolder(Context context, Handler handler, ReceiverListener listener) {
        context.getApplicationContext();
        new HandlerReceiver(this, handler, listener);
    }

    @Override
    public void accept(Object obj) {

        Payload payload = (Payload) obj;

    }
}
