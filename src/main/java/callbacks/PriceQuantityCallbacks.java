package callbacks;

/**
 * Devuelve al calculador de precio-cantidad un registro elegido en su historial.
 */
public interface PriceQuantityCallbacks {
    void fillPriceQuantityResult(String PU, String C, String PT, String PTD, String PUD, String CD, String ahorro);
}
