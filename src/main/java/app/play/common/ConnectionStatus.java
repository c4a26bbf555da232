package app.play.common;

import android.app.PendingIntent;

/**
 * Value read by ConnectionResultCreator: the version, the status code, the intent that resolves it
 * and its message.
 */
public final class ConnectionStatus {
    /**
     * Holds the values as given; nothing is checked here, so readers must handle any code or a
     * null message.
     */
    public final int version;
    public final int code;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionStatus(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
