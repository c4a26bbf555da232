// Stand-in for the Mobile Ads SDK's request owner and its session callbacks.
package engine;

public class RequestOwner {
    public Session session;

    public static class Session {
        public Callbacks callbacks;
    }

    public interface Callbacks {
        void onSucceeded(Request request);

        void onFailed(Request request, Throwable error);
    }
}
