package callbacks;

/**
 * Devuelve al calculador de edad un registro elegido en su historial.
 */
public interface AgeCallbacks {
    /**
     * Arguments follow the edad record: name, date text, then nacimientoDims.
     */
    void restaurarEdad(String nombre, String fechaNacimiento, int[] nacimientoDims);
}
