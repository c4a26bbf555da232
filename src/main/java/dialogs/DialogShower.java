package dialogs;

import android.app.Activity;
import android.app.Dialog;

/**
 * Static helper with no state of its own.
 */
public class DialogShower {

    /**
     * Muestra el diálogo si la actividad no se está cerrando; un fallo al mostrarlo se descarta.
     */
    public static void show(Activity activity, Dialog dialog) {
        try {
            if (!activity.isFinishing()) dialog.show();
        } catch (Exception ignored) {
        }
    }
}
