package calculatortypes;

import app.calculator.ui.PercentageCalculatorFragment;

/**
 * Calculadoras de CalculoPorcentajes: cada tipo da la clase de su fragmento.
 */
public enum SimpleCalculatorType {
    /**
     * The only constant, with ordinal 0.
     */
    SIMPLE(PercentageCalculatorFragment.class);

    public final Class<?> clasePrincipal;

    SimpleCalculatorType(Class<?> clasePrincipal) {
        this.clasePrincipal = clasePrincipal;
    }
}
