// Stand-in for Play services' GoogleApi: there is no Play services here, so nothing is sent and a write's task never completes.
package api;

import android.content.Context;

import calls.TaskApiCall;

import tasks.Task;

public class GoogleApi<O> {
    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
    }

    public Task<Void> doWrite(int methodKey, TaskApiCall call) {
        return new Task<>();
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
