package es.soryapps.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnolio.multicalculator.R;

/**
 * Un consejo de uso: diálogo con una imagen y un texto. Los botones los añade quien lo crea, sobre
 * dialogBuilder, antes de mostrarlo.
 */
public class ConsejoUso {
    public final AlertDialog.Builder dialogBuilder;
    public final ImageView imageView;
    public final TextView messageView;
    /**
     * 0 keeps the image the layout already has.
     */
    public int imageResId;
    /**
     * Created on the first mostrarDialogo and reused after that, so buttons added to dialogBuilder
     * later do not appear.
     */
    public AlertDialog dialog;

    /**
     * The activity parameter is not used here.
     */
    public ConsejoUso(AlertDialog.Builder builder, LayoutInflater inflater, Resources resources, Activity activity) {
        dialogBuilder = builder;
        // La vista toma el tema del diálogo, no el de la pantalla, para que su texto se lea
        View view = inflater.cloneInContext(builder.getContext()).inflate(R.layout.ut_consejo_uso, null);
        imageView = view.findViewById(R.id.ut_imagenConsejo);
        messageView = view.findViewById(R.id.ut_textoConsejo);
        // The view has to be set before create, which happens in mostrarDialogo.
        builder.setView(view);
    }

    public void mostrarDialogo(Activity activity) {
        if (imageResId != 0) imageView.setImageResource(imageResId);
        if (dialog == null) dialog = dialogBuilder.create();
        // Checked on every call, because the same dialog can be shown again later.
        if (!activity.isFinishing()) dialog.show();
    }

    public void ocultarDialogo() {
        // Does nothing if the dialog was never shown.
        if (dialog != null) dialog.dismiss();
    }
}
