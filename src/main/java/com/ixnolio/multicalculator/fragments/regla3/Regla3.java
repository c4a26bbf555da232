/*
 * Runs the rule-of-three screen, which has three operand fields, a result text and a flag for
 * direct or inverse relation. onCreateView binds the views, takes the host activity as ReglaDeTres
 * and sets the flag to direct. onActivityCreated then puts back the saved result and flag.
 * cambiarTipoRelacion sets the flag from the id of the view passed in. onSaveInstanceState stores
 * the result and flag under the keys that onActivityCreated reads.
 */
package com.ixnolio.multicalculator.fragments.regla3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.ReglaDeTres;

import app.drawer.DrawerActivity;

import app.ui.PopupCalculatorFragment;

public class Regla3 extends PopupCalculatorFragment {

    public ReglaDeTres calculator;
    public EditText firstInput, secondInput, thirdInput;
    public TextView resultText;
    /**
     * true for direct, false for inverse. onCreateView resets it to true, and the later
     * onActivityCreated replaces that with the saved value when there is one.
     */
    public boolean directRelation;

    @Override
    public int getMenuResId() {
        // No menu when the history is shown alongside the calculator
        if (host.isTablet)
            return -1;
        return R.menu.mostrar_historial_icon;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // null on first creation, so nothing is restored and the defaults from onCreateView stay.
        if (savedInstanceState != null) {
            if (resultText != null) {
                String result = savedInstanceState.getString("resultadoCalculo");
                // An empty saved result leaves the result view as the layout defines it, so a
                // blank result is not made visible.
                if (!result.isEmpty()) {
                    resultText.setText(result);
                    resultText.setVisibility(View.VISIBLE);
                }
            }
            // Falls back to direct relation when the key is missing.
            directRelation = savedInstanceState.getBoolean("flagTipoRelacion",
                    true);
        }

        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disposicion_calculadora_regla3, contenedor, false);

        firstInput = (EditText) rootView.findViewById(R.id.var1Regla3);
        secondInput = (EditText) rootView.findViewById(R.id.var2Regla3);
        thirdInput = (EditText) rootView.findViewById(R.id.var3Regla3);
        resultText = (TextView) rootView.findViewById(R.id.resultadoCalculo);
        // Sets host and calculator to the same activity; the casts throw if it is not a
        // ReglaDeTres.
        calculator = (ReglaDeTres) (host = (DrawerActivity) getActivity());
        directRelation = true;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
    }

    public void cambiarTipoRelacion(View view) {
        // Any id other than the two relation controls leaves the flag unchanged.
        switch (view.getId()) {
            case R.id.relacionDirecta:
                directRelation = true;
                break;
            case R.id.relacionInversa:
                directRelation = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onActivityCreated; the text is stored even when
        // empty.
        outState.putString("resultadoCalculo", resultText.getText().toString());
        outState.putBoolean("flagTipoRelacion", directRelation);
    }
}
