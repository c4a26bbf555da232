/*
 * Fuel calculator screen: onCreateView inflates the fuel layout, binds four input fields and two
 * result texts, and takes the hosting DrawerActivity as host; the class comment places the
 * arithmetic in CalculoCompras.
 */
package fuel;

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
 * Calculador de combustible: vehículo, distancia, consumo y precio; CalculoCompras hace las
 * cuentas con estos campos.
 */
public class FuelCalculatorFragment extends PopupCalculatorFragment {
    /**
     * These input and result views stay null until onCreateView has run.
     */
    public EditText vehicleField;
    public EditText distanceField;
    public EditText consumptionField;
    public EditText priceField;

    public TextView costText;
    public TextView fuelText;

    @Override
    public int getMenuResId() {
        // On a tablet the history icon menu is replaced by -1.
        if (host.isTablet) {
            return -1;
        }
        return R.menu.mostrar_historial_icon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_combustible, container, false);

        vehicleField = (EditText) rootView.findViewById(R.id.vehiculo);
        distanceField = (EditText) rootView.findViewById(R.id.distancia);
        consumptionField = (EditText) rootView.findViewById(R.id.consumo);
        priceField = (EditText) rootView.findViewById(R.id.precioCombustible);
        costText = (TextView) rootView.findViewById(R.id.costeCombustible);
        fuelText = (TextView) rootView.findViewById(R.id.combustibleNecesario);

        // The activity must be a DrawerActivity; in any other activity this cast throws
        // ClassCastException.
        host = (DrawerActivity) getActivity();

        return rootView;
    }
}
