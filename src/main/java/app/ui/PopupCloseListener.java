/*
 * Hides its owner's popupScreen on click, so the owner's popupScreen must already be set.
 */
package app.ui;

import android.view.View;

public class PopupCloseListener implements View.OnClickListener {
    public final AbstractPopupFragment owner;

    public PopupCloseListener(AbstractPopupFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popupScreen.setVisibility(View.GONE);
    }
}
