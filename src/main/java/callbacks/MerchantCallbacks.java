package callbacks;

/**
 * Devuelve al calculador de comerciante los once valores de un registro de su historial.
 */
public interface MerchantCallbacks {
    /**
     * values holds eleven entries, one per value column of the comerciante table.
     */
    void setFieldValues(String[] values);
}
