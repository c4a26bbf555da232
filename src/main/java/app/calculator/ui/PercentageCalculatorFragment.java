/*
 * Drives a four-part percentage calculator screen. onCreateView inflates the layout and binds
 * every input and result view. calculate() splices the raw text of each input pair into an
 * arithmetic expression string and shows what evaluateToString returns, and reset() empties the
 * inputs and hides the results. Each part runs only when both of its inputs are non-empty, so the
 * parts are independent of each other. The increment part reads the shared flagIncremento, which
 * cambiarTipoIncremento sets, so its sign follows the last choice made before calculate(). Result
 * texts and the flag go into the state bundle and come back in onActivityCreated under the same
 * keys.
 */
package app.calculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.AbstractPopupFragment;
import app.ui.PopupCloseListener;

import com.ixnolio.multicalculator.R;

import app.drawer.DrawerActivity;

public class PercentageCalculatorFragment extends AbstractPopupFragment {
    public EditText cantidad;
    public EditText cantidadIncremento;
    public EditText denominador;
    /**
     * True adds the percentage in the increment part and false subtracts it; it starts true and is
     * restored from saved state.
     */
    public boolean flagIncremento;
    public EditText numA;
    public EditText numB;
    public EditText numerador;
    public EditText porcentaje;
    public EditText porcentajeIncremento;
    public TextView resultadoCalculoIncremento;
    public TextView resultadoCalculoPorcentaje;
    public TextView resultadoCalculoRelacionPorcentual;
    public TextView resultadoDiferenciaIncremento;
    public TextView resultadoFraccionPorcentaje;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.disposicion_calculadora_porcentaje_simple, viewGroup, false);
        DrawerActivity activity = (DrawerActivity) getActivity();
        this.porcentaje = (EditText) view.findViewById(R.id.porcentaje);
        this.cantidad = (EditText) view.findViewById(R.id.cantidad);
        this.resultadoCalculoPorcentaje = (TextView) view.findViewById(R.id.resultadoCalculoPorcentaje);
        this.cantidadIncremento = (EditText) view.findViewById(R.id.cantidadIncremento);
        this.porcentajeIncremento = (EditText) view.findViewById(R.id.porcentajeIncremento);
        this.resultadoCalculoIncremento = (TextView) view.findViewById(R.id.resultadoCalculoIncremento);
        this.resultadoDiferenciaIncremento = (TextView) view.findViewById(R.id.resultadoDiferenciaIncremento);
        this.flagIncremento = true;
        this.numA = (EditText) view.findViewById(R.id.numA);
        this.numB = (EditText) view.findViewById(R.id.numB);
        this.resultadoCalculoRelacionPorcentual = (TextView) view.findViewById(R.id.resultadoCalculoRelacionPorcentual);
        this.numerador = (EditText) view.findViewById(R.id.numerador);
        this.denominador = (EditText) view.findViewById(R.id.denominador);
        this.resultadoFraccionPorcentaje = (TextView) view.findViewById(R.id.resultadoFraccionPorcentaje);
        this.popupBody = (FrameLayout) view.findViewById(R.id.cuerpoPopup);
        this.popupScreen = (RelativeLayout) view.findViewById(R.id.pantallaPopup);
        ((ImageButton) view.findViewById(R.id.cerrarPopup)).setOnClickListener(new PopupCloseListener(this));
        // The popup body is emptied and refilled with the info layout, and the popup screen starts
        // hidden; the close button's listener is given this fragment.
        this.popupBody.removeAllViews();
        this.popupScreen.setVisibility(View.GONE);
        View.inflate(getContext(), R.layout.popup_info_calc_porcentaje, this.popupBody);
        return view;
    }

    /**
     * Sets flagIncremento from the id of the clicked view: decremento selects subtraction,
     * incremento selects addition, and any other id leaves the flag as it is. Nothing is
     * recomputed here, so the new sign applies on the next calculate().
     */
    public void cambiarTipoIncremento(View view) {
        switch (view.getId()) {
            case R.id.decremento:
                this.flagIncremento = false;
                return;
            case R.id.incremento:
                this.flagIncremento = true;
                return;
            default:
                return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Each key here must match the one read in onActivityCreated. The difference text is
        // stored with its label prefix, so it is restored exactly as it was shown.
        bundle.putString("resultadoCalculoPS", this.resultadoCalculoPorcentaje.getText().toString());
        bundle.putString("resultadoCalculoIP", this.resultadoCalculoIncremento.getText().toString());
        bundle.putString("resultadoCalculoIPD", this.resultadoDiferenciaIncremento.getText().toString());
        bundle.putString("resultadoCalculoRP", this.resultadoCalculoRelacionPorcentual.getText().toString());
        bundle.putString("resultadoCalculoF", this.resultadoFraccionPorcentaje.getText().toString());
        bundle.putBoolean("flagIncremento", this.flagIncremento);
    }

    @Override
    public void calculate() {
        String percent = this.porcentaje.getText().toString();
        String amount = this.cantidad.getText().toString();
        if (!percent.isEmpty() && !amount.isEmpty()) {
            // Example: amount 200 and percent 15 give "(200*15)/100", which is 30.
            String result = evaluateToString("(" + amount + "*" + percent + ")/100");
            this.resultadoCalculoPorcentaje.setText(result);
            this.resultadoCalculoPorcentaje.setVisibility(View.VISIBLE);
        }
        String incrementPercent = this.porcentajeIncremento.getText().toString();
        String incrementAmount = this.cantidadIncremento.getText().toString();
        if (!incrementPercent.isEmpty() && !incrementAmount.isEmpty()) {
            // The percentage is added or subtracted depending on flagIncremento.
            StringBuilder builder = new StringBuilder(incrementAmount);
            // Example: amount 200 and percent 10 build "200+((200*10)/100)", giving 220, or
            // "200-((200*10)/100)", giving 180, when decrementing.
            builder.append(this.flagIncremento ? "+" : "-");
            String incremented = evaluateToString(builder.toString() + "((" + incrementAmount + "*" + incrementPercent + ")/100)");
            this.resultadoCalculoIncremento.setText(incremented);
            this.resultadoCalculoIncremento.setVisibility(View.VISIBLE);
            // The difference subtracts the original amount from the evaluated result text, so it
            // is positive for an increase and negative for a decrease: 220-200 is 20 and 180-200
            // is -20.
            String difference = evaluateToString(incremented + "-" + incrementAmount);
            this.resultadoDiferenciaIncremento.setText(getContext().getString(R.string.diferencia) + ": " + difference);
            this.resultadoDiferenciaIncremento.setVisibility(View.VISIBLE);
        }
        String valueA = this.numA.getText().toString();
        String valueB = this.numB.getText().toString();
        if (!valueA.isEmpty() && !valueB.isEmpty()) {
            // Both directions are shown on two lines: A=50 and B=200 give (50/200)*100 = 25 and
            // (200/50)*100 = 400.
            String relation = getContext().getString(R.string.numAes) + evaluateToString("(" + valueA + "/" + valueB + ")*100") + getContext().getString(R.string.porcB) + "\n" + getContext().getString(R.string.numBes) + evaluateToString("(" + valueB + "/" + valueA + ")*100") + getContext().getString(R.string.porcA);
            this.resultadoCalculoRelacionPorcentual.setText(relation);
            this.resultadoCalculoRelacionPorcentual.setVisibility(View.VISIBLE);
        }
        String numeratorText = this.numerador.getText().toString();
        String denominatorText = this.denominador.getText().toString();
        if (!numeratorText.isEmpty() && !denominatorText.isEmpty()) {
            // Example: 3 over 4 evaluates (3/4)*100 to 75 and shows it with a percent sign
            // appended.
            String fraction = evaluateToString("(" + numeratorText + "/" + denominatorText + ")*100") + "%";
            this.resultadoFraccionPorcentaje.setText(fraction);
            this.resultadoFraccionPorcentaje.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getMenuResId() {
        // Menu resource id handed to the base popup fragment.
        return R.menu.menu_calc_popup;
    }

    @Override
    public void reset() {
        // Inputs are cleared, but the result views are only made INVISIBLE, which keeps their text
        // and their place in the layout.
        this.porcentaje.setText(null);
        this.cantidad.setText(null);
        this.resultadoCalculoPorcentaje.setVisibility(View.INVISIBLE);
        this.porcentajeIncremento.setText(null);
        this.cantidadIncremento.setText(null);
        this.resultadoCalculoIncremento.setVisibility(View.INVISIBLE);
        this.resultadoDiferenciaIncremento.setVisibility(View.INVISIBLE);
        this.numA.setText(null);
        this.numB.setText(null);
        this.resultadoCalculoRelacionPorcentual.setVisibility(View.INVISIBLE);
        this.numerador.setText(null);
        this.denominador.setText(null);
        this.resultadoFraccionPorcentaje.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            String percentResult = bundle.getString("resultadoCalculoPS");
            // An empty saved string means that part was never calculated, so its view stays
            // hidden; the null check covers result views that are not yet bound.
            if (!percentResult.isEmpty() && this.resultadoCalculoPorcentaje != null) {
                this.resultadoCalculoPorcentaje.setText(percentResult);
                this.resultadoCalculoPorcentaje.setVisibility(View.VISIBLE);
            }
            String incrementResult = bundle.getString("resultadoCalculoIP");
            if (!incrementResult.isEmpty() && this.resultadoCalculoIncremento != null) {
                this.resultadoCalculoIncremento.setText(incrementResult);
                this.resultadoCalculoIncremento.setVisibility(View.VISIBLE);
            }
            String differenceResult = bundle.getString("resultadoCalculoIPD");
            if (!differenceResult.isEmpty() && this.resultadoDiferenciaIncremento != null) {
                this.resultadoDiferenciaIncremento.setText(differenceResult);
                this.resultadoDiferenciaIncremento.setVisibility(View.VISIBLE);
            }
            String relationResult = bundle.getString("resultadoCalculoRP");
            if (!relationResult.isEmpty() && this.resultadoCalculoRelacionPorcentual != null) {
                this.resultadoCalculoRelacionPorcentual.setText(relationResult);
                this.resultadoCalculoRelacionPorcentual.setVisibility(View.VISIBLE);
            }
            String fractionResult = bundle.getString("resultadoCalculoF");
            if (!fractionResult.isEmpty() && this.resultadoFraccionPorcentaje != null) {
                this.resultadoFraccionPorcentaje.setText(fractionResult);
                this.resultadoFraccionPorcentaje.setVisibility(View.VISIBLE);
            }
            // The flag falls back to true, the increment default, when the key is absent.
            this.flagIncremento = bundle.getBoolean("flagIncremento", true);
        }
        // Saved results are applied before the base class runs, and the fragment then reports that
        // it has an options menu.
        super.onActivityCreated(bundle);
        setHasOptionsMenu(true);
    }
}
