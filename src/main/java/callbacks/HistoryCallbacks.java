package callbacks;

/**
 * Lo que una fila del historial pide a su fragmento: borrar el registro mantenido pulsado.
 */
public interface HistoryCallbacks {
    /**
     * id identifies the long-pressed record to delete.
     */
    void onDeleteRequested(int id);
}
