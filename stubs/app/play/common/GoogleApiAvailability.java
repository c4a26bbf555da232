// Stand-in for Play services' GoogleApiAvailability: there is no Play services here, so the status is always 1 (missing), nothing resolves it and no notification is posted.
package app.play.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability {
    public int getStatus(Context context) {
        return 1;
    }

    public Intent getResolutionIntent(Context context, int status, String trackingSource) {
        return null;
    }

    public void showErrorNotification(Context context, int status, String tag, PendingIntent resolution) {
    }
}
