/*
 * Calculator fragment whose menu action reveals a popup screen held in popupScreen and popupBody.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import callbacks.PopupCallbacks;

import com.ixnolio.multicalculator.R;

public abstract class AbstractPopupFragment extends AbstractCalculatorFragment implements PopupCallbacks {
    public FrameLayout popupBody;
    public RelativeLayout popupScreen;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.accionMostrarPopup:
            {
                // No null check here: popupScreen must already hold a view before this action is
                // chosen.
                popupScreen.setVisibility(View.VISIBLE);
            }
            return true;
            default:
            return false;
        }
    }

}
