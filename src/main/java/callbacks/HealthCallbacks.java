package callbacks;

/**
 * Devuelve al calculador de salud un registro elegido en su historial.
 */
public interface HealthCallbacks {
    /**
     * male true stands for genero 1 in salud; imc is the REAL column.
     */
    void setFieldValues(String height, String weight, boolean male, String age, double imc, String tmb);
}
