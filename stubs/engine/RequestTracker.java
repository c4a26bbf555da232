// Stand-in for the Mobile Ads SDK's request tracker: tracks nothing here, so release() does nothing.
package engine;

public class RequestTracker {
    public static void release(RequestTracker tracker) {
    }
}
