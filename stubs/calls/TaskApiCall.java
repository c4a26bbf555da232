// Stand-in for Play services' TaskApiCall and its builder: only the members this project calls.
package calls;

import common.Feature;

public class TaskApiCall {
    public static final class Builder {
        public Feature[] features;
        public boolean autoResolve = true;
        public RemoteCall invoker;

        public TaskApiCall build() {
            // There is no invoker check here, unlike Play services, whose build() rejects a
            // missing call.
            return new TaskApiCall();
        }
    }
}
