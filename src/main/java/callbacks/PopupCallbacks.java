package callbacks;

/**
 * Acciones de los botones de un formulario de calculadora.
 */
public interface PopupCallbacks {
    void calculate();

    /**
     * Neither method takes or returns data.
     */
    void reset();
}
