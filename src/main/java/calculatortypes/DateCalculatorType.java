package calculatortypes;

import app.ui2.DateDifferenceFragment;
import app.ui2.DateDifferenceHistoryFragment;

import t5.AgeFragment;
import t5.AgeHistoryFragment;

/**
 * Calculadoras de CalculoFechas: cada tipo da la clase de su calculador y la de su historial.
 */
public enum DateCalculatorType {
    /**
     * Declaration order sets ordinal(): DIFERENCIA is 0 and EDAD is 1.
     */
    DIFERENCIA(DateDifferenceFragment.class, DateDifferenceHistoryFragment.class),
    EDAD(AgeFragment.class, AgeHistoryFragment.class);

    /**
     * clasePrincipal holds the calculator and claseSecundaria its history.
     */
    public final Class<?> clasePrincipal;
    public final Class<?> claseSecundaria;

    DateCalculatorType(Class<?> clasePrincipal, Class<?> claseSecundaria) {
        this.clasePrincipal = clasePrincipal;
        this.claseSecundaria = claseSecundaria;
    }
}
