package dialogs;

import android.content.DialogInterface;

import es.soryapps.utils.ConsejoUso;

/**
 * Closes the final tip in the chain, then forwards the click to an optional extra listener.
 */
public final class HideDialogClickListener implements DialogInterface.OnClickListener {

    public final ConsejoUso[] buttons;
    public final DialogInterface.OnClickListener listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConsejoUso[] buttonList = this.buttons;
        DialogInterface.OnClickListener listener = this.listener;
        // Assumes a non-empty array; an empty one throws ArrayIndexOutOfBoundsException here.
        buttonList[buttonList.length - 1].ocultarDialogo();
        if (listener != null) listener.onClick(dialog, which);
    }

    public HideDialogClickListener(ConsejoUso[] boton, DialogInterface.OnClickListener listener) {
        super();
        this.buttons = boton;
        this.listener = listener;
    }

}
