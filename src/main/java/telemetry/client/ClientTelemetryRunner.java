/*
 * One class serving several callback roles, picked by whichever interface method the caller
 * invokes; each role casts target to its own type, so an instance works only in the role that
 * matches what it was built with. As a RemoteCall it writes TelemetryData into a Parcel and sends
 * it one-way to the telemetry stub. The other roles emit an entry or payload, remove a
 * TaskRegistry entry on completion, build a splitting iterator or wrap a byte array.
 */
package telemetry.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import base.BaseProxy;

import c2.Splitter;
import c2.SplittingIterator;

import calls.RemoteCall;

import internal.BaseGmsClient;
import internal.TelemetryData;

import java.util.Iterator;

import tasks.TaskCompletionSource;

import util.Acceptor;
import util.ByteArraySource;
import util.ByteSource;
import util.Emitter;
import util.Entry;
import util.ListenerKey;
import util.OnFailureListener;
import util.OnSuccessListener;
import util.Payload;
import util.Sourceable;
import util.TaskRegistry;
import util.Writer;

public final class ClientTelemetryRunner implements RemoteCall, Acceptor, OnSuccessListener, OnFailureListener, Splitter.Strategy, Sourceable {
    public final Object target;
    public final int kind;

    public ClientTelemetryRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object service, Object completion) throws RemoteException {
        TelemetryData data = (TelemetryData) this.target;
        BaseGmsClient client = (ClientTelemetryService) service;
        TaskCompletionSource source = (TaskCompletionSource) completion;

        BaseProxy stub = (TelemetryServiceStub) client.getService();

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(stub.descriptor);

        // The leading 0 or 1 tells the receiver whether a TelemetryData follows; null data sends
        // only the 0.
        if (data == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            data.writeToParcel(parcel, 0);
        }

        try {
            // one-way transaction, code 1
            stub.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when transact throws.
            parcel.recycle();
        }

        // Completed without waiting for the remote side, since the call is one-way; a
        // RemoteException from transact skips this line and propagates.
        source.task.trySetResult(null);
    }

    @Override
    public final void accept(Object writer) {
        // Kind 3 writes a Payload; every other kind, including 0, emits an Entry's key and value.
        switch (this.kind) {
            default: {
                Entry entry = (Entry) this.target;
                ((Emitter) writer).emit(entry.key, entry.value);
                return;
            }
            case 3: {
                Payload payload = (Payload) this.target;
                ((Writer) writer).write(payload);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Void value = (Void) result;
        // Success and failure both drop the same key from the pending registry, so the entry is
        // cleared however the task ends.
        TaskRegistry.pending.remove((ListenerKey) this.target);
    }

    @Override
    public final void onFailure(Throwable error) {
        TaskRegistry.pending.remove((ListenerKey) this.target);
    }

    @Override
    public final Iterator iterator(Splitter separator, CharSequence input) {
        return new SplittingIterator(this, separator, input);
    }

    @Override
    public final ByteSource toSource() {
        return new ByteArraySource((byte[]) this.target);
    }
}
