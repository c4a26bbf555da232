/*
 * Runs the health calculator. calcular reads height, weight and age from the CalcSalud fragment
 * and builds text expressions for BMI and, when an age is given, BMR. It evaluates them through
 * the fragment, shows the results, saves a HealthDatabase record and refreshes the history only
 * when that save reports success. setFieldValues loads a saved record back into the same inputs
 * and result views. limpiarFormulario returns the form to its empty, male state. Both fragment
 * fields are set in onCreate, so every handler depends on them.
 */
package com.ixnolio.multicalculator;

import android.os.Bundle;
import android.view.View;

import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;
import com.ixnolio.multicalculator.fragments.salud.CalcSalud;
import com.ixnolio.multicalculator.fragments.salud.HistSalud;

import dialogs.ToastUtils;

import app.drawer.DrawerActivity;

import database.HealthDatabase;

import callbacks.HealthCallbacks;

public class CalculoSalud extends DrawerActivity implements HealthCallbacks {
    public CalcSalud calcFragment;
    public HistSalud historyFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.actividad_salud;
    }

    @Override
    public int getLeftFragmentId() {
        return R.id.calcSalud;
    }

    @Override
    public int getRightFragmentId() {
        return R.id.histCalcSalud;
    }

    public void cambiarGenero(View view) {
        calcFragment.cambiarGenero(view);
    }

    public void calcular(View view) {
        String calcHeight = calcFragment.heightInput.getText().toString();
        String calcWeight = calcFragment.weightInput.getText().toString();
        String calcAge = calcFragment.ageInput.getText().toString();
        String calcBMR = null;
        String tmbText = null;

        // Age is optional here: only height and weight are required, and without an age just the
        // BMI is shown.
        if (calcWeight.isEmpty() || calcHeight.isEmpty()) {
            calcFragment.imcResult.setVisibility(View.INVISIBLE);
            calcFragment.tmbResult.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(calcFragment.getActivity(),
                    R.string.errorValidacionCamposVacios);
        } else {

            // Si hemos introducido la altura en metros, los convertimos a cm
            if (Double.valueOf(calcHeight) < 8) {
                // A value below 8 is read as metres and converted to centimetres, e.g. 1.75
                // becomes the result of "1.75*100", 175; 175 stays as it is.
                calcHeight = calcFragment.evaluateToString(calcHeight + "*100");
            }

            // Calculo imc. Fórmula: peso/altura^2 (en metros)
            double imcRes = calcFragment.evaluateExpression(calcWeight + "/((" + calcHeight + "/100)^2)", false).doubleValue();

            // The BMI is weight over height in metres squared, e.g. weight 70 and height 175 give
            // 70/(1.75^2) ≈ 22.86, which describeImc turns into the shown text.
            String imcStr = calcFragment.describeImc(imcRes);

            calcFragment.imcResult.setText(imcStr);
            calcFragment.imcResult.setVisibility(View.VISIBLE);

            // (10 x peso) + (6,25 x altura) - (5 x edad) + (5 para hombre, -161 para mujer)
            if (!calcAge.isEmpty()) {
                // Example for a male aged 30, 70 kg and 175 cm: 700 + 1093.75 - 150 + 5 = 1648.75
                // kcal; for a female the +5 becomes -161.
                calcBMR = calcFragment.evaluateToString("(10*"+calcWeight+")+(6.25*"+
                        calcHeight+")-(5*"+calcAge+")"+(calcFragment.male?"+5":"-161"));

                tmbText = calcFragment.getContext().getString(R.string.laTMBes) + calcBMR + " kcal";

                calcFragment.tmbResult.setVisibility(View.VISIBLE);
            } else {
                calcFragment.tmbResult.setVisibility(View.INVISIBLE);
            }

            // When no age was given tmbText is still null, so this also clears any earlier BMR
            // text.
            calcFragment.tmbResult.setText(tmbText);

            // An empty age is saved as the empty string and the missing BMR as null; the history
            // list is notified only when executeQuery returns true.
            if (calcFragment.executeQuery(new HealthDatabase(calcFragment.getContext(),
                    calcHeight, calcWeight, calcFragment.male, calcAge,
                    imcRes, calcBMR))) {
                calcFragment.calculator.historyFragment.notifyChanged(SelectOneTableProvider.saludUri);
            }
        }
    }

    /**
     * The radio button and the male flag are reset together, so the next calcular uses the same
     * gender the form shows.
     */
    public void limpiarFormulario(View view) {
        calcFragment.heightInput.setText(null);
        calcFragment.weightInput.setText(null);
        calcFragment.genderGroup.check(R.id.genMasculino);
        calcFragment.male = true;
        calcFragment.ageInput.setText(null);
        calcFragment.imcResult.setText(null);
        calcFragment.imcResult.setVisibility(View.INVISIBLE);
        calcFragment.tmbResult.setText(null);
        calcFragment.tmbResult.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setFieldValues(String height, String weight, boolean male, String age, double imc, String tmb) {
        calcFragment.heightInput.setText(height);
        calcFragment.weightInput.setText(weight);

        // The flag is set as well as the radio check because calcular reads calcFragment.male, not
        // the radio group.
        calcFragment.male = male;

        calcFragment.genderGroup.check(male?R.id.genMasculino:R.id.genFemenino);

        calcFragment.ageInput.setText(age);
        calcFragment.imcResult.setText(calcFragment.describeImc(imc));
        // A record saved without an age has no BMR, so its line stays hidden.
        calcFragment.tmbResult.setText(tmb.isEmpty() ? null : calcFragment.getContext().getString(R.string.laTMBes) + tmb + " kcal");

        calcFragment.imcResult.setVisibility(View.VISIBLE);
        calcFragment.tmbResult.setVisibility(tmb.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These casts throw ClassCastException if the fragments held are not CalcSalud and
        // HistSalud.
        calcFragment = (CalcSalud) leftFragment;
        historyFragment = (HistSalud) rightFragment;
    }
}
