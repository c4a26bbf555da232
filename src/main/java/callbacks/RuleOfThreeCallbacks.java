package callbacks;

/**
 * Devuelve al calculador de regla de tres un registro elegido en su historial.
 */
public interface RuleOfThreeCallbacks {
    /**
     * val1 to val3 and res follow the regla3 columns ari, ard, abi, resultado.
     */
    void setFieldValues(String val1, String val2, String val3, String res);
}
