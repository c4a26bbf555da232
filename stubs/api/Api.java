// Stand-in for Play services' Api (API descriptor with its option, client and builder types): only the members this project calls.
package api;

import android.content.Context;
import android.os.Looper;

import calls.ConnectionCallbacks;
import calls.OnConnectionFailedListener;

import internal.ClientSettings;

public final class Api<O> {
    /**
     * The arguments are dropped, with no null check, unlike Play services, which rejects a null
     * builder or key.
     */
    public Api(String name, AbstractClientBuilder builder, ClientKey<?> clientKey) {
    }

    public interface ApiOptions {
    }

    public interface HasApiOptions extends ApiOptions {
    }

    public interface Client {
    }

    public abstract static class ClientBuilder<C, O> {
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener);
    }

    public static final class ClientKey<C> {
    }
}
