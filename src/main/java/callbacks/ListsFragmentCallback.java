package callbacks;

/**
 * Marca el fragmento que muestra las listas de la compra.
 */
public interface ListsFragmentCallback {
}
