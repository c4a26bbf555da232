package callbacks;

/**
 * Devuelve al calculador de combustible un registro elegido en su historial.
 */
public interface FuelCallbacks {
    /**
     * Argument order follows the combustible columns, from vehiculo to combustible.
     */
    void fillFuelResult(String vehiculo, String distancia, String consumo, String precio, String coste, String combustible);
}
