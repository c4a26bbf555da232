/*
 * Runs the health calculator screen, with height, weight and age inputs, a gender choice, and
 * result views for BMI and TMB. onCreateView binds the views, takes the host activity as
 * CalculoSalud, sets gender to male and shows the info popup. onActivityCreated puts back both
 * results and the gender flag from saved state, and onSaveInstanceState stores them under the same
 * three keys. describeImc turns a BMI number into display text with a weight category taken from
 * the host's string resources.
 */
package com.ixnolio.multicalculator.fragments.salud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixnolio.multicalculator.CalculoSalud;
import com.ixnolio.multicalculator.R;

import app.drawer.DrawerActivity;

import app.ui.PopupCalculatorFragment;

public class CalcSalud extends PopupCalculatorFragment {

    public CalculoSalud calculator;
    public EditText heightInput, weightInput, ageInput;
    public TextView tmbResult, imcResult;
    public RadioGroup genderGroup;
    /**
     * true for male, false for female. onCreateView resets it to true, and the later
     * onActivityCreated replaces that with the saved value when there is one.
     */
    public boolean male;

    @Override
    public int getMenuResId() {
        if (host.isTablet)
            return R.menu.menu_calc_popup;
        return R.menu.calc_historial_popup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // null on first creation, so only the defaults from onCreateView apply.
        if (savedInstanceState != null) {

            if (imcResult != null) {
                String imc = savedInstanceState.getString("saveIMC");
                // A result is shown only when its saved text is non-empty, so a screen saved
                // before any calculation keeps the layout's visibility for that view.
                if (!imc.isEmpty()) {
                    imcResult.setText(imc);
                    imcResult.setVisibility(View.VISIBLE);
                }
            }

            if (tmbResult != null) {
                String tmb = savedInstanceState.getString("saveTMB");
                if (!tmb.isEmpty()) {
                    tmbResult.setText(tmb);
                    tmbResult.setVisibility(View.VISIBLE);
                }
            }

            // Falls back to male when the key is missing.
            male = savedInstanceState.getBoolean("saveFlagMasculino", true);
        }

        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean hasPopup() {
        return true;
    }

    // Builds the BMI text with its weight category
    public final String describeImc(double value) {
        // Ranges: below 18.5, 18.5 to under 25, 25 to under 30, and 30 or more.
        String category;
        // Checks run in order, so each value lands in exactly one band. For example, 18.5 is
        // normal, 24.99 is normal, 25 is overweight and 30 falls through to the last category. NaN
        // fails every comparison and also reaches the last branch.
        if (value < 18.5)
            category = host.getString(R.string.bajoPeso);
        else if (18.5 <= value && value < 25)
            category = host.getString(R.string.normal);
        else if (25 <= value && value < 30)
            category = host.getString(R.string.sobrepeso);
        else category = host.getString(R.string.obseo);

        // The double is joined with Java's default formatting and no rounding, so 22.5 appears as
        // "22.5" and 22.4567 appears in full, followed by " -> " and the category.
        return host.getString(R.string.elIMCes) + value + " -> " + category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_salud, contenedor, false);

        heightInput = (EditText) rootView.findViewById(R.id.estatura);
        weightInput = (EditText) rootView.findViewById(R.id.peso);
        ageInput = (EditText) rootView.findViewById(R.id.edad);
        imcResult = (TextView) rootView.findViewById(R.id.imcResultado);
        tmbResult = (TextView) rootView.findViewById(R.id.tmbResultado);
        genderGroup = (RadioGroup) rootView.findViewById(R.id.controlesGenero);
        // Sets host and calculator to the same activity; the casts throw if it is not a
        // CalculoSalud.
        calculator = (CalculoSalud) (host = (DrawerActivity) getActivity());
        male = true;

        showPopup(rootView, R.layout.popup_info_calc_salud);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
    }

    public void cambiarGenero(View view) {
        // Any id other than the two gender controls leaves male unchanged.
        switch (view.getId()) {
            case R.id.genMasculino:
                male = true;
                break;
            case R.id.genFemenino:
                male = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones read in onActivityCreated; empty texts are saved too and
        // are skipped on restore.
        outState.putString("saveIMC", imcResult.getText().toString());
        outState.putString("saveTMB", tmbResult.getText().toString());
        outState.putBoolean("saveFlagMasculino", male);
    }
}
