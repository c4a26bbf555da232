/*
 * Runs the merchant calculator screen inside the drawer activity. onCreateView inflates the
 * layout, binds eleven EditText fields in a fixed order and takes the hosting activity as the
 * CalculoComerciante that does the calculations. It also shows the info popup for this screen.
 * getMenuResId picks a different menu when the host reports a tablet. calculatePercent builds an
 * expression string and hands it to the inherited evaluateToString.
 */
package com.ixnolio.multicalculator.fragments.comerciante;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnolio.multicalculator.CalculoComerciante;
import com.ixnolio.multicalculator.R;

import app.drawer.DrawerActivity;

import app.ui.PopupCalculatorFragment;

public class CalcComerciante extends PopupCalculatorFragment {

    /**
     * Filled by onCreateView so that inputFields[i] holds the view for fieldIds[i]; the two arrays
     * must keep the same length and order, or the loop runs past fieldIds or leaves slots null.
     */
    public EditText[] inputFields = { null, null, null, null, null, null, null, null, null, null, null };
    public CalculoComerciante calculator;

    @Override
    public int getMenuResId() {
        if (host.isTablet)
            return R.menu.menu_calc_popup;
        return R.menu.calc_historial_popup;
    }

    // Evaluates "(value)/100" when toFraction is true, otherwise "(value)*100".
    public final String calculatePercent(String value, boolean toFraction) {
        // The parentheses keep the whole input as one operand: "2+3" with toFraction true becomes
        // "(2+3)/100", giving 0.05 rather than 2 + 3/100.
        StringBuilder expression = new StringBuilder()
                .append("(")
                .append(value)
                .append(")")
                .append(toFraction ? "/" : "*")
                .append("100");

        return evaluateToString(expression.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_comerciante, contenedor, false);

        final int[] fieldIds = {
                R.id.costeNeto,
                R.id.impuestoCoste,
                R.id.costeBruto,
                R.id.totalImpuestosCoste,

                R.id.margenGanancia,
                R.id.aumentoPrecio,

                R.id.ventaNeto,
                R.id.impuestoVenta,
                R.id.ventaBruto,
                R.id.totalImpuestosVenta,
                R.id.ganancia
        };
        for (int i = 0; i < inputFields.length; i++)
            inputFields[i] = (EditText) rootView.findViewById(fieldIds[i]);

        // Sets host and calculator to the same activity; the casts throw ClassCastException if the
        // activity is not a CalculoComerciante.
        calculator = (CalculoComerciante) (host = (DrawerActivity) getActivity());

        showPopup(rootView, R.layout.popup_info_calc_comerciante);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, calculator is null.
        calculator = null;
    }
}
