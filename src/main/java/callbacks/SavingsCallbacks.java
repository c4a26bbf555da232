package callbacks;

/**
 * Devuelve al calculador de ahorro un registro elegido en su historial.
 */
public interface SavingsCallbacks {
    /**
     * Order follows the ahorro table: precioAntes, rebaja, precioFinal, ahorro.
     */
    void fillSavingsResult(String precioAntes, String rebaja, String precioFinal, String ahorro);
}
