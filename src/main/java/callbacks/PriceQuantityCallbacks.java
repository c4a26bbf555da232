package callbacks;

/**
 * Devuelve al calculador de precio-cantidad un registro elegido en su historial.
 */
public interface PriceQuantityCallbacks {
    /**
     * Order follows the precioCantidad columns; ahorro takes the place of resultado.
     */
    void fillPriceQuantityResult(String smallQuantity, String largeQuantity, String smallPrice, String largePrice, String smallUnitPrice, String largeUnitPrice, String ahorro);
}
