/*
 * Calculator screen comparing a small and a large package by quantity, price and unit price, with
 * an info popup and an options menu. onCreateView binds the six input fields and the savings text,
 * records the host activity and shows the popup. The savings text is written to the saved state
 * and read back in onActivityCreated. The menu resource depends on whether the host is a tablet.
 */
package calculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.drawer.DrawerActivity;
import app.ui.PopupCalculatorFragment;

import com.ixnolio.multicalculator.CalculoCompras;
import com.ixnolio.multicalculator.R;

public class PriceRatioFragment extends PopupCalculatorFragment {


    public EditText smallQuantityField;
    public EditText smallPriceField;
    public EditText smallUnitPriceField;
    public EditText largeQuantityField;
    public EditText largePriceField;
    public EditText largeUnitPriceField;

    public TextView savingsText;

    public CalculoCompras calculator;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // savingsText was bound in onCreateView, which runs before onActivityCreated.
            // getString returns null if the key is absent, which leaves the view with empty text.
            savingsText.setText(savedInstanceState.getString(RESULT_SAVE_KEY));
        }

        super.onActivityCreated(savedInstanceState);
        // Lets this fragment add items to the activity's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean hasPopup() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View vistaRaiz = inflater.inflate(R.layout.disp_calc_relacion_cantidad_precio, container, false);

        smallQuantityField = (EditText) vistaRaiz.findViewById(R.id.cantidadPequena);
        smallPriceField = (EditText) vistaRaiz.findViewById(R.id.precioPequeno);
        smallUnitPriceField = (EditText) vistaRaiz.findViewById(R.id.precioUnidadPequeno);
        largeQuantityField = (EditText) vistaRaiz.findViewById(R.id.cantidadGrande);
        largePriceField = (EditText) vistaRaiz.findViewById(R.id.precioGrande);
        largeUnitPriceField = (EditText) vistaRaiz.findViewById(R.id.precioUnidadGrande);
        savingsText = (TextView) vistaRaiz.findViewById(R.id.resultadoCalculo);
        // The value of getActivity() must be both a DrawerActivity and a CalculoCompras, or a cast throws.
        calculator = (CalculoCompras) (host = (DrawerActivity) getActivity());

        // Shows this calculator's info layout in the popup. hasPopup returning true marks the
        // fragment as having one.
        showPopup(vistaRaiz, R.layout.popup_info_calc_preciocantidad);

        return vistaRaiz;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no reference to the activity once its view is gone.
        calculator = null;
    }


    @Override
    public int getMenuResId() {
        // host is assigned in onCreateView, so this must not run earlier or it throws a
        // NullPointerException.
        if (host.isTablet) {
            return R.menu.menu_calc_popup;
        }
        return R.menu.calc_historial_popup;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Needs savingsText, so onCreateView must have run. The key must match the one read back
        // in onActivityCreated.
        outState.putString(RESULT_SAVE_KEY, savingsText.getText().toString());
    }

    private static final String RESULT_SAVE_KEY = "resultadoCalculo";
}
