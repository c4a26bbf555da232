// Stand-in for the Mobile Ads SDK's engine load failure callback.
package engine;

public interface FailureListener {
    void onLoadFailed();
}
