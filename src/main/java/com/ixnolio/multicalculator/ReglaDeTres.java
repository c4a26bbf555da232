/*
 * Solves the rule of three. calcularRegla3 reads three inputs and picks the formula from the
 * fragment's directRelation flag. It evaluates the formula through the fragment, puts the result
 * into a text template, saves a RuleOfThreeDatabase record and refreshes the history only when
 * that save reports success. setFieldValues loads a saved record back into the inputs, and
 * limpiarFormulario clears them. The fragment fields are set in onCreate.
 */
package com.ixnolio.multicalculator;

import android.os.Bundle;
import android.view.View;

import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;
import com.ixnolio.multicalculator.fragments.regla3.HistorialRegla3;
import com.ixnolio.multicalculator.fragments.regla3.Regla3;

import dialogs.ToastUtils;

import app.drawer.DrawerActivity;

import database.RuleOfThreeDatabase;

import callbacks.RuleOfThreeCallbacks;

public class ReglaDeTres extends DrawerActivity implements RuleOfThreeCallbacks {
    public Regla3 regla3Fragment;
    public HistorialRegla3 historyFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.actividad_regladetres;
    }

    public void cambiarTipoRelacion(View view) {
        regla3Fragment.cambiarTipoRelacion(view);
    }

    @Override
    public int getLeftFragmentId() {
        return R.id.calculadoraRegla3;
    }

    @Override
    public int getRightFragmentId() {
        return R.id.historialCalculadoraRegla3;
    }

    public void calcularRegla3(View view) {
        String calculated;

        String first = regla3Fragment.firstInput.getText().toString();
        String second = regla3Fragment.secondInput.getText().toString();
        String third = regla3Fragment.thirdInput.getText().toString();

        String resStr = regla3Fragment.getContext().getString(R.string.resultadoAntesCalculo);

        // All three values are required; with any one empty, the old result is cleared and hidden
        // before the warning toast.
        if (first.isEmpty() || second.isEmpty() || third.isEmpty()) {
            regla3Fragment.resultText.setText(null);
            regla3Fragment.resultText.setVisibility(View.INVISIBLE);

            ToastUtils.showToast(regla3Fragment.getActivity(), R.string.errorValidacionCamposVacios);
        } else {
			/* Si es directa */
            if (regla3Fragment.directRelation)
                calculated = "(" + second + "*" + third + ")/" + first;

			/* Si es inversa */
            else
                calculated = "(" + first + "*" + second + ")/" + third;

            calculated = regla3Fragment.evaluateToString(calculated);

            // Every "-" in the template string is replaced by the evaluated result.
            resStr = resStr.replace("-", calculated);

            regla3Fragment.resultText.setText(resStr);

            // The raw inputs are saved together with the evaluated result, not the expression; the
            // history is notified only when executeQuery returns true.
            if (regla3Fragment.executeQuery(new RuleOfThreeDatabase(regla3Fragment.getContext(),
                    first, second, third, calculated))) {
                regla3Fragment.calculator.historyFragment.notifyChanged(SelectOneTableProvider.regla3Uri);
            }

            regla3Fragment.resultText.setVisibility(View.VISIBLE);
        }
    }

    public void limpiarFormulario(View view) {
        regla3Fragment.firstInput.setText(null);
        regla3Fragment.secondInput.setText(null);
        regla3Fragment.thirdInput.setText(null);
        regla3Fragment.resultText.setText(null);
        regla3Fragment.resultText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These casts throw ClassCastException if the fragments held are not Regla3 and
        // HistorialRegla3.
        regla3Fragment = (Regla3) leftFragment;
        historyFragment = (HistorialRegla3) rightFragment;
    }

    @Override
    public void setFieldValues(String first, String second, String third, String calculated) {
        regla3Fragment.firstInput.setText(first);
        regla3Fragment.secondInput.setText(second);
        regla3Fragment.thirdInput.setText(third);

        // Restored results are shown as "x = " plus the stored value, not through the template
        // that calcularRegla3 uses.
        calculated = "x = " + calculated;

        regla3Fragment.resultText.setText(calculated);
        regla3Fragment.resultText.setVisibility(View.VISIBLE);
    }
}
