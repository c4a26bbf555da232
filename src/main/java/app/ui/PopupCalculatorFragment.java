/*
 * Manages an optional popup overlay on top of a calculator fragment and routes two menu actions.
 * showPopup finds the popup views in the inflated layout, wires the close button, and inflates the
 * given content layout into the popup body, hidden. The menu then reveals the popup or asks the
 * DrawerActivity host to show its right-side fragment.
 */
package app.ui;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.drawer.DrawerActivity;

import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.fragments.comerciante.CalcComerciante;

import database.HistoryDatabase;

/**
 * Only a calculator whose hasPopup answers true (the merchant one by default) gets a popup; the
 * close button and menu action act on the views found in showPopup.
 */
public abstract class PopupCalculatorFragment extends AbstractCalculatorFragment {
    public DrawerActivity host;

    public FrameLayout popupBody;
    public RelativeLayout popupScreen;

    public void showPopup(View inflated, int layout) {

        // Each guard returns before any view lookup, so a fragment without popup support, a null
        // view or a layout of -1 leaves the popup fields as they were.
        if (!this.hasPopup())
            return;
        if (inflated == null)
            return;
        if (layout == -1)
            return;

        popupBody = inflated.findViewById(R.id.cuerpoPopup);
        popupScreen = inflated.findViewById(R.id.pantallaPopup);

        ImageButton close = inflated.findViewById(R.id.cerrarPopup);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupScreen.setVisibility(View.GONE);
            }
        });

        // Clearing the body first keeps repeated calls from stacking copies of the layout, and the
        // screen starts hidden until the menu action shows it.
        popupBody.removeAllViews();
        popupScreen.setVisibility(View.GONE);

        Context context = getContext();
        View.inflate(context, layout, popupBody);

    }

    public boolean executeQuery(HistoryDatabase base) {
        // Returns exactly the result of execute for the statement and arguments that the database
        // itself builds.
        if (base.execute(base.buildStatement(), base.getArguments())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        host = null;
    }

    public boolean hasPopup() {
        return (this instanceof CalcComerciante);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.accionMostrarPopup:
                // popupScreen is still null if showPopup returned early, and the action is then
                // consumed without effect.
                if (popupScreen != null) {
                                        popupScreen.setVisibility(View.VISIBLE);
                }
                return true;
            case R.id.verHistorial:
                // Needs a non-null host, which onDestroyView clears.
                host.showRightFragment();
                return true;
            default:
                return false;
        }
    }

}
