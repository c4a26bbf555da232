package callbacks;

/**
 * Devuelve al calculador de combustible un registro elegido en su historial.
 */
public interface FuelCallbacks {
    void fillFuelResult(String CO, String D, String OC, String P, String CE, String C);
}
