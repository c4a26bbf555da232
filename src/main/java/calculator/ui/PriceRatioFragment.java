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


    public EditText quantitySmall;
    public EditText priceSmall;
    public EditText unitPriceSmall;
    public EditText quantityLarge;
    public EditText priceLarge;
    public EditText unitPriceLarge;

    public TextView resultLabel;

    public CalculoCompras calculator;

    @Override
    public void T(Bundle savedInstanceState) {

        // Null on first creation. On recreation, the result text saved under RESULT_SAVE_KEY is
        // restored.
        if (savedInstanceState != null) {
            resultLabel.setText(savedInstanceState.getString(RESULT_SAVE_KEY));
        }

        L = true;
        y0(true);
    }

    @Override
    public boolean isMerchantCalculator() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View vistaRaiz = inflater.inflate(R.layout.disp_calc_relacion_cantidad_precio, container, false);

        quantitySmall = (EditText) vistaRaiz.findViewById(R.id.cantidadPequena);
        priceSmall = (EditText) vistaRaiz.findViewById(R.id.precioPequeno);
        unitPriceSmall = (EditText) vistaRaiz.findViewById(R.id.precioUnidadPequeno);
        quantityLarge = (EditText) vistaRaiz.findViewById(R.id.cantidadGrande);
        priceLarge = (EditText) vistaRaiz.findViewById(R.id.precioGrande);
        unitPriceLarge = (EditText) vistaRaiz.findViewById(R.id.precioUnidadGrande);
        resultLabel = (TextView) vistaRaiz.findViewById(R.id.resultadoCalculo);
        // The value of v() must be both a DrawerActivity and a CalculoCompras, or a cast throws.
        calculator = (CalculoCompras) (host = (DrawerActivity) v());

        showPopup(vistaRaiz, R.layout.popup_info_calc_preciocantidad);

        return vistaRaiz;
    }

    @Override
    public void Y() {
        super.Y();
        // Releases the activity reference taken in onCreateView.
        calculator = null;
    }


    @Override
    public int getMenuId() {
        // Tablets use a different popup menu from phones.
        if (host.isTablet) {
            return R.menu.menu_calc_popup;
        }
        return R.menu.calc_historial_popup;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Needs resultLabel, so onCreateView must have run. The key must match the one read back
        // in T.
        outState.putString(RESULT_SAVE_KEY, resultLabel.getText().toString());
    }

    /**
     * Used for both saving and restoring the result text; the two must stay identical.
     */
    private static final String RESULT_SAVE_KEY = "resultadoCalculo";
}
