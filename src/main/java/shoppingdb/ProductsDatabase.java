package shoppingdb;

import android.content.Context;

import database.DatabaseHelper;

/**
 * BBDD con la que el fragment de las listas de la compra crea, renombra, tacha y borra los productos de una lista
 */
public class ProductsDatabase extends DatabaseHelper {

    public ProductsDatabase(Context context) {
        super(context);
    }
}
