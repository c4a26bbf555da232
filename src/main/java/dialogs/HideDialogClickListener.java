/*
 * On click, hides the last tip in the array and then passes the click to the wrapped listener if
 * there is one. An empty tips array throws on the index.
 */
package dialogs;

import android.content.DialogInterface;

import es.soryapps.utils.ConsejoUso;

public final class HideDialogClickListener implements DialogInterface.OnClickListener {

    public final ConsejoUso[] tips;
    public final DialogInterface.OnClickListener listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        tips[tips.length - 1].ocultarDialogo();
        if (listener != null) listener.onClick(dialog, which);
    }

    public HideDialogClickListener(ConsejoUso[] tips, DialogInterface.OnClickListener listener) {
        super();
        this.tips = tips;
        this.listener = listener;
    }

}
