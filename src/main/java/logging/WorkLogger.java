/*
 * A single eagerly built instance whose log method writes each message to logcat at debug level
 * under the caller's tag.
 */
package logging;

import android.util.Log;

/** Logs the work scheduling messages to logcat. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
