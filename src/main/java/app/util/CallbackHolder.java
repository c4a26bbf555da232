/*
 * A callback adapter whose kind decides how it interprets target and source. With kind 2, results
 * and failures release the RequestTracker target before reaching the ResultCallback source. With
 * any other kind, they go to the session callbacks of the RequestOwner target, together with the
 * Request source. onLoadFailed treats target as an EngineHolder and source as an Engine.
 */
package app.util;

import diagnostics.DebugLog;

import engine.Engine;
import engine.EngineHolder;
import engine.FailureListener;
import engine.Payload;
import engine.Request;
import engine.RequestOwner;
import engine.RequestTracker;
import engine.Response;
import engine.ResultCallback;
import engine.ValueConsumer;

public final class CallbackHolder implements ResultSink, FailureListener, ResultCallback, ValueConsumer {
    public final int kind;
    public final Object source;
    public final Object target;

    public CallbackHolder(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {

            case 2:
                Response response = (Response) obj;
                // The tracker is released before the result is forwarded, so it is freed even if
                // the source callback throws.
                RequestTracker.release((RequestTracker) target);
                ((ResultCallback) source).onSuccess(response);
                return;
            default:
                ((RequestOwner) target).session.callbacks.onSucceeded((Request) source);
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 2:
                RequestTracker.release((RequestTracker) target);
                ((ResultCallback) source).onFailure(th);
                return;
            default:
                ((RequestOwner) target).session.callbacks.onFailed((Request) source, th);
                return;
        }
    }

    @Override
    public void onLoadFailed() {
        // Marking status 1 and releasing the engine happen together under the holder's lock, so no
        // other holder of that lock sees one step without the other.
        synchronized (((EngineHolder) target).lock) {
            ((EngineHolder) target).status = 1;
            DebugLog.log("Failed loading new engine. Marking new engine destroyable.");
            ((Engine) source).release();
        }
    }

    // The marker argument only selects this overload, which takes target and source in swapped order.
    public CallbackHolder(Object target, Object source, int kind, SwappedOrder marker) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public void accept(Object obj) {
        Payload payload = (Payload) obj;
    }
}
