package shoppingdb;

import android.content.Context;

import database.DatabaseHelper;

/**
 * BBDD con la que el fragment de las listas de la compra crea, renombra y borra listas (con sus productos)
 */
public class ListsDatabase extends DatabaseHelper {

    public ListsDatabase(Context context) {
        super(context);
    }
}
