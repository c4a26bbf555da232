package callbacks;

/**
 * Devuelve al calculador de diferencia de fechas un registro elegido en su historial.
 */
public interface DateDifferenceCallbacks {
    /**
     * Each date arrives as date text, hour text and its values; dif holds the difference.
     */
    void restaurarDiferencia(String f1, String h1, int[] cal1, String f2, String h2, int[] cal2, int[] dif);
}
