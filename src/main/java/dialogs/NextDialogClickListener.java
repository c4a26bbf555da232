package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import es.soryapps.utils.ConsejoUso;

/**
 * Advances a chain of tips: shows the next tip before hiding the current one, so the screen is
 * never left without a dialog in between.
 */
public final class NextDialogClickListener implements DialogInterface.OnClickListener {

    public final ConsejoUso[] buttons;
    public final int index;
    public final FragmentActivity fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConsejoUso[] buttonList = this.buttons;
        int counter = this.index;
        FragmentActivity fragmento = this.fragment;
        try {
            // On the last tip counter + 1 is out of range; the exception is swallowed and the
            // current tip stays shown.
            buttonList[counter + 1].mostrarDialogo(fragmento);
            buttonList[counter].ocultarDialogo();
        } catch (Exception e) {
        }
    }

    public NextDialogClickListener(ConsejoUso[] buttons, int counter, FragmentActivity fragment) {
        this.buttons = buttons;
        this.index = counter;
        this.fragment = fragment;
    }
}
