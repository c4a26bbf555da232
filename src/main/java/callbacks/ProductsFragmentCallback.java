package callbacks;

/**
 * Marca el fragmento que muestra los productos de una lista de la compra.
 */
public interface ProductsFragmentCallback {
}
