package updates;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Botón de actualizar: abre la dirección de descarga dada o, sin ella, la ficha de la aplicación en
 * la tienda.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final Uri downloadUri;
    public final Activity activity;

    public UpdateClickListener(Uri downloadUri, Activity activity) {
        this.downloadUri = downloadUri;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no download address, this falls back to the app's store page. The pressed button is
        // not checked, so any button opens it.
        Uri destino = downloadUri != null ? downloadUri
                : Uri.parse("https://play.google.com/store/apps/details?id=com.ixnolio.multicalculator");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, destino));
    }
}
