package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import es.soryapps.utils.ConsejoUso;

/**
 * Advances a chain of tips: shows the next tip before hiding the current one, so the screen is
 * never left without a dialog in between.
 */
public final class NextDialogClickListener implements DialogInterface.OnClickListener {

    public final ConsejoUso[] tips;
    public final int index;
    public final FragmentActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // On the last tip index + 1 is out of range; the exception is swallowed and the
            // current tip stays shown.
            tips[index + 1].mostrarDialogo(activity);
            tips[index].ocultarDialogo();
        } catch (Exception e) {
        }
    }

    public NextDialogClickListener(ConsejoUso[] tips, int index, FragmentActivity activity) {
        this.tips = tips;
        this.index = index;
        this.activity = activity;
    }
}
