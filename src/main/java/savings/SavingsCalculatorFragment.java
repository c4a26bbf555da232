/*
 * Binds the savings calculator screen to its layout: it inflates the view, looks up the three
 * price and discount inputs and the savings text, and keeps them in public fields. It also records
 * the hosting DrawerActivity. The fields stay null until onCreateView has run, so code that reads
 * them must wait for the view to exist.
 */
package savings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.drawer.DrawerActivity;
import app.ui.PopupCalculatorFragment;

import com.ixnolio.multicalculator.R;

/**
 * Calculador de ahorro: precio antes de la rebaja, rebaja y precio final; CalculoCompras hace las
 * cuentas con estos campos.
 */
public class SavingsCalculatorFragment extends PopupCalculatorFragment {
    public EditText originalPriceField;
    public EditText discountField;
    public EditText finalPriceField;

    public TextView savingsText;

    /**
     * On a tablet this returns -1 rather than the menu resource with the show-history icon, so the
     * icon only appears on other devices.
     */
    @Override
    public int getMenuResId() {
        if (host.isTablet) {
            return -1;
        }
        return R.menu.mostrar_historial_icon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_ahorro, container, false);

        originalPriceField = (EditText) rootView.findViewById(R.id.precioAntes);
        discountField = (EditText) rootView.findViewById(R.id.rebaja);
        finalPriceField = (EditText) rootView.findViewById(R.id.precioFinal);
        savingsText = (TextView) rootView.findViewById(R.id.resultadoAhorro);

        // getMenuResId reads host.isTablet, so host must hold the activity, which is set here,
        // before the menu is built.
        host = (DrawerActivity) getActivity();

        return rootView;
    }
}
