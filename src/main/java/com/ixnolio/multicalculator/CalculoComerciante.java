/*
 * Drives the merchant price calculator. realizarCalculo reads the calculator fragment's fields,
 * with indexes 0 to 10 in use, and repeatedly fills any empty field whose formula inputs are
 * filled. It writes each derived value back to its field, then saves the row through the fragment
 * and asks the history to refresh. onCreate takes both fragments from the drawer base class, so
 * the fragment fields are usable only after it has run. setFieldValues copies a stored row back
 * into the form.
 */
package com.ixnolio.multicalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.drawer.DrawerActivity;

import callbacks.MerchantCallbacks;

import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;
import com.ixnolio.multicalculator.fragments.comerciante.CalcComerciante;
import com.ixnolio.multicalculator.fragments.comerciante.HistComerciante;

import dialogs.ToastUtils;

import records.MerchantRecord;

public class CalculoComerciante extends DrawerActivity implements MerchantCallbacks
{
    public CalcComerciante calcFragment;
    public HistComerciante histFragment;

    public void realizarCalculo(View view)
    {
        // inputs follows the order of inputFields and needs at least eleven entries, since indexes
        // up to 10 are read below.
        String []inputs = new String[calcFragment.inputFields.length];
        // Counts every field derived across all passes; it decides below between showing an error
        // and saving.
        int calculados = 0;
        boolean sinCambios;
        //Obtener lo que hay en los campos
        for (int i=0;i<inputs.length;i++)
        {
            inputs[i]= calcFragment.inputFields[i].getText().toString();
        }
        //Convertir a decimal los porcentajes
        if (!inputs[1].isEmpty())
        {
            // Indexes 1, 4, 5 and 7 hold rates; calculatePercent with true turns each into the
            // form the formulas below combine with 1, and with false turns it back for display.
            // The formulas are built as text and evaluated by the fragment.
            inputs[1]= calcFragment.calculatePercent(inputs[1],true);
        }
        if (!inputs[4].isEmpty())
        {
            inputs[4]= calcFragment.calculatePercent(inputs[4],true);
        }
        if (!inputs[5].isEmpty())
        {
            inputs[5]= calcFragment.calculatePercent(inputs[5],true);
        }
        if (!inputs[7].isEmpty())
        {
            inputs[7]= calcFragment.calculatePercent(inputs[7],true);
        }
        //Esquema de evaluación hasta que una pasada no calcule ningún campo nuevo
        do {
            // Any fill clears this flag, so the loop stops after a pass that fills nothing. A
            // field filled late in a pass feeds earlier indexes only on the next pass.
            sinCambios=true;
            if (inputs[0].isEmpty()) //Precio Antes de Descuento
            {
                // Only the first applicable formula runs, so the else-if order decides which pair
                // wins when several are filled, e.g. index 2 = 120 with index 1 = 0.2 gives
                // 120/(0.2+1) = 100.
                if (!inputs[2].isEmpty() && !inputs[1].isEmpty()) // PV/(1+RV) = PAD
                {
                    inputs[0] = calcFragment.evaluateToString(inputs[2] + "/(" + inputs[1] + "+1)");
                    calcFragment.inputFields[0].setText(inputs[0]);
                    sinCambios = false;
                    calculados++;
                }
                else if (!inputs[6].isEmpty() && !inputs[5].isEmpty()) // PFAD/(1+RD) = PAD
                {
                    inputs[0] = calcFragment.evaluateToString(inputs[6] + "/(" + inputs[5] + "+1)");
                    calcFragment.inputFields[0].setText(inputs[0]);
                    sinCambios = false;
                    calculados++;
                }
                else if (!inputs[6].isEmpty() && !inputs[10].isEmpty()) // PFAD - BD = PAD
                {
                    inputs[0] = calcFragment.evaluateToString(inputs[6] + "-" + inputs[10]);
                    calcFragment.inputFields[0].setText(inputs[0]);
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[1].isEmpty()) //RV
            {
                if (!inputs[2].isEmpty() && !inputs[0].isEmpty()) // PV/PAD - 1 = RV
                {
                    // The rate stays in decimal form in inputs, and only the field's text is
                    // converted, so later formulas use the raw value, e.g. 120/100-1 = 0.2.
                    inputs[1] = calcFragment.evaluateToString(inputs[2] + "/" + inputs[0] + "-1");
                    calcFragment.inputFields[1].setText(calcFragment.calculatePercent(inputs[1], false));
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[2].isEmpty()) //Precio Con Descuento
            {
                if (!inputs[0].isEmpty() && !inputs[1].isEmpty()) //PAD*(1+RV) = PV
                {
                    // e.g. 100*(1+0.2) = 120.
                    inputs[2] = calcFragment.evaluateToString(inputs[0] + "*(1+" + inputs[1] + ")");
                    calcFragment.inputFields[2].setText(inputs[2]);
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[3].isEmpty()) //Descuento por Volumen
            {
                if (!inputs[2].isEmpty() && !inputs[0].isEmpty()) //PV-PAD=DV
                {
                    // Difference of indexes 2 and 0, e.g. 120-100 = 20.
                    inputs[3] = calcFragment.evaluateToString(inputs[2] + "-" + inputs[0]);
                    calcFragment.inputFields[3].setText(inputs[3]);
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[4].isEmpty()) //Porcentaje Descuento a Plazos
            {
                if (!inputs[10].isEmpty() && !inputs[6].isEmpty()) // BD/PFAD=RD
                {
                    // A plain ratio rather than a rate minus 1, e.g. 10/110 gives about 0.0909.
                    inputs[4] = calcFragment.evaluateToString(inputs[10] + "/" + inputs[6]);
                    calcFragment.inputFields[4].setText(calcFragment.calculatePercent(inputs[4], false));
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[5].isEmpty()) //RD
            {
                if (!inputs[6].isEmpty() && !inputs[0].isEmpty()) // PFAD/PAD-1=RD
                {
                    // Same shape as index 1 but from index 6 over index 0, e.g. 110/100-1 = 0.1.
                    inputs[5] = calcFragment.evaluateToString(inputs[6] + "/" + inputs[0] + "-1");
                    calcFragment.inputFields[5].setText(calcFragment.calculatePercent(inputs[5], false));
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[6].isEmpty()) //Precio Final a Descuento
            {
                if (!inputs[0].isEmpty() && !inputs[5].isEmpty()) // PAD*(1+RD)=PFAD
                {
                    // Three sources for index 6 are tried in order: from index 0 with rate 5, back
                    // from index 8 with rate 7, then index 0 plus the amount in index 10.
                    inputs[6] = calcFragment.evaluateToString(inputs[0] + "*(1+" + inputs[5] + ")");
                    calcFragment.inputFields[6].setText(inputs[6]);
                    sinCambios = false;
                    calculados++;
                }
                else if (!inputs[8].isEmpty() && !inputs[7].isEmpty()) //PFD/(1+RFV)=PFAD
                {
                    inputs[6] = calcFragment.evaluateToString(inputs[8] + "/(1+" + inputs[7] + ")");
                    calcFragment.inputFields[6].setText(inputs[6]);
                    sinCambios = false;
                    calculados++;
                }
                else if (!inputs[0].isEmpty() && !inputs[10].isEmpty()) // PAD+BD=PFAD
                {
                    inputs[6] = calcFragment.evaluateToString(inputs[0] + "+" + inputs[10]);
                    calcFragment.inputFields[6].setText(inputs[6]);
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[7].isEmpty()) //RD2
            {
                if (!inputs[8].isEmpty() && !inputs[6].isEmpty()) // PFD/PFAD-1=RD
                {
                    // e.g. 121/110-1 = 0.1, again kept in decimal form and converted only for
                    // display.
                    inputs[7] = calcFragment.evaluateToString(inputs[8] + "/" + inputs[6] + "-1");
                    calcFragment.inputFields[7].setText(calcFragment.calculatePercent(inputs[7], false));
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[8].isEmpty()) //Precio Final con Descuento
            {
                if (!inputs[6].isEmpty() && !inputs[7].isEmpty()) // PFAD*(1+RD)=PFD
                {
                    // e.g. 110*(1+0.1) = 121.
                    inputs[8]=calcFragment.evaluateToString(inputs[6]+"*(1+"+inputs[7]+")");
                    calcFragment.inputFields[8].setText(inputs[8]);
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[9].isEmpty())
            {
                if (!inputs[8].isEmpty() && !inputs[6].isEmpty())
                {
                    // Difference of the final prices in indexes 8 and 6, e.g. 121-110 = 11.
                    inputs[9] = calcFragment.evaluateToString(inputs[8]+ "-" + inputs[6]);
                    calcFragment.inputFields[9].setText(inputs[9]);
                    sinCambios = false;
                    calculados++;
                }
            }
            if (inputs[10].isEmpty())
            {
                if (!inputs[6].isEmpty() && !inputs[0].isEmpty())
                {
                    // Difference of indexes 6 and 0, the same pair index 0 can later be derived
                    // back from through the subtraction formula.
                    inputs[10] = calcFragment.evaluateToString(inputs[6]+ "-" + inputs[0]);
                    calcFragment.inputFields[10].setText(inputs[10]);
                    sinCambios = false;
                    calculados++;
                }
            }
        } while (!sinCambios);
        // Zero means either no field was empty or no formula had its inputs; nothing is saved
        // then. The toast needs the fragment's activity, which is null while the fragment is
        // detached.
        if (calculados<=0)
        {
            Activity contexto = calcFragment.getActivity();
            if (contexto!=null) {
                ToastUtils.showToastSafely(Toast.makeText(contexto, contexto.getString(R.string.errorValidacionCamposVacios)
                        + " " + contexto.getString(R.string.noHayNadaQueCalcular), Toast.LENGTH_LONG));
            }
        }
        else {
            //Aplicando formato adecuado a porcentajes
            if (!inputs[1].isEmpty()) {
                // Rates, typed or derived, go back to display form before saving, so the stored
                // row matches what the fields show.
                inputs[1] = calcFragment.calculatePercent(inputs[1], false);
            }
            if (!inputs[4].isEmpty()) {
                inputs[4] = calcFragment.calculatePercent(inputs[4], false);
            }
            if (!inputs[5].isEmpty()) {
                inputs[5] = calcFragment.calculatePercent(inputs[5], false);
            }
            if (!inputs[7].isEmpty()) {
                inputs[7] = calcFragment.calculatePercent(inputs[7], false);
            }
            // The history refresh happens only when executeQuery reports that the record was
            // stored.
            if (calcFragment.executeQuery(new MerchantRecord(calcFragment.getContext(), inputs)))
            {
                calcFragment.calculator.histFragment.notifyChanged(SelectOneTableProvider.comercianteUri);
            }
        }
    }
    public void limpiarFormulario(View view)
    {
        for (EditText e: calcFragment.inputFields)
        {
            // Null text empties each field; rates and derived values are not kept anywhere else
            // between calculations.
            e.setText(null);
        }
    }
    @Override
    public int getContentLayoutId()
    {
        return R.layout.actividad_comerciante;
    }
    @Override
    public int getRightFragmentId()
    {
        return R.id.historialComerciante;
    }
    @Override
    public int getLeftFragmentId()
    {
        return R.id.calculadoraComerciante;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The casts assume the layout's left and right fragments are the merchant calculator and
        // history types.
        calcFragment = (CalcComerciante) leftFragment;
        histFragment = (HistComerciante) rightFragment;
    }
    @Override
    public void setFieldValues(String[] inputs)
    {
        // inputs needs at least as many entries as there are fields, or indexing throws.
        for (int i=0;i<calcFragment.inputFields.length;i++)
        {
            calcFragment.inputFields[i].setText(inputs[i]);
        }
    }
}
