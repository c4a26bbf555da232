package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {

    /** Abre la pantalla dada, con los extras si los hay */
    public static void start(Activity activity, Class<?> destino, Bundle extras) {
        Intent intent = new Intent(activity, destino);
        // With null extras the screen starts with an intent that carries no extras.
        if (extras != null) intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
