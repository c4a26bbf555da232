// Stand-in for the Mobile Ads SDK's future callback.
package engine;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
