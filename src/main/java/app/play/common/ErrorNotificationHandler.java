/*
 * Posts an error notification when it receives message 1. It asks GoogleApiAvailability for the
 * current status and, for statuses 1, 2, 3 and 9 only, shows a notification carrying the
 * resolution intent wrapped in a PendingIntent. Any other message id is logged and dropped.
 */
package app.play.common;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

import handler.BaseHandler;

@SuppressLint("HandlerLeak")
public final class ErrorNotificationHandler extends BaseHandler {
    public final GoogleApiAvailability availability;
    public final Context context;

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int showNotification;
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int status = this.availability.getStatus(this.context);
        Objects.requireNonNull(this.availability);
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            showNotification = 1;
        } else {
            showNotification = 0;
        }
        if (showNotification != 0) {
            GoogleApiAvailability availability = this.availability;
            Context context = this.context;
            Intent intent = availability.getResolutionIntent(context, status, "n");
            // A null resolution intent gives a null PendingIntent; otherwise FLAG_UPDATE_CURRENT
            // keeps any matching PendingIntent and replaces its extras with this intent's.
            availability.showErrorNotification(context, status, null, intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    public ErrorNotificationHandler(GoogleApiAvailability availability, Context context) {
        // Runs on the current thread's looper, or on the main looper when there is none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, so the handler does not hold the passed-in
        // context.
        this.context = context.getApplicationContext();
    }
}
