package com.ixnolio.multicalculator.contentProviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import database.DatabaseHelper;
import database.TablesDatabase;

/**
 *
 * Clase que permite consultar tablas de la BBDD. Al ser una clase que extiende {@link ContentProvider}
 * las demás clases/fragments de la app pueden obtener la información de la BBDD a través de ella
 *
 */
public class SelectContentProvider extends ContentProvider {

    /**
     * Both URIs use the authority registered in the matcher below; changing either string without
     * the matching addURI call makes query() return null for it.
     */
    public static final Uri listasUri = Uri.parse("content://com.ixnolio.multicalculator.provider/listas"),
            listaUri = Uri.parse("content://com.ixnolio.multicalculator.provider/lista");

    public TablesDatabase dbHelper;

    public static final UriMatcher uriMatcher;
    static {
        // Codes 1 and 3 are the only ones handled in getType() and query(); any other URI falls
        // through and yields null.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider", "listas", 1);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider", "lista", 3);
    }

    @Override
    public boolean onCreate() {
        dbHelper = new TablesDatabase(getContext());
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { /*Sin uso*/
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Both types use the directory prefix because each match returns a set of rows, never a
        // single item.
        String tipoMime = null, id = "vnd.com.sory.multicalculator.provider", prefijoDirectorio = "vnd.android.cursor.dir/" + id;
        switch (uriMatcher.match(uri)) {
            case 1: tipoMime = prefijoDirectorio + "/listas"; break;
            case 3: tipoMime = prefijoDirectorio + "/lista"; break;
        }
        return tipoMime;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) { /*Sin uso*/
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { /*Sin uso*/
        return 0;
    }

    /**
     * Método que permite consultar la BBDD recibiendo desde otra clase/fragment los datos de la consulta.
     * Realizamos la consulta según el tipo de uri y devolvemos un Cursor con la información obtenida.
     * Por último, registramos la uri en el Cursor para que se notifiquen sus cambios
     *
     * @return Cursor - Cursor que contendrá la información devuelta al realizar la consulta
     *
     * @see DatabaseHelper
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;

        switch (uriMatcher.match(uri)) {
            case 1:
                cursor = dbHelper.queryTable("listasCompra", projection, selection, selectionArgs, sortOrder);
                break;
            case 3:
                try {
                    // The single placeholder takes selectionArgs[0] as the list id; projection,
                    // selection and sortOrder are ignored for this URI, and the join only returns
                    // products linked to that list.
                    cursor = dbHelper.database.rawQuery("SELECT lp.id,lp.nombreProducto,lp.tachado FROM listaProductos AS lp, listaCompra AS lc WHERE lp.id=lc.idProducto AND lc.idLista=?",
                            selectionArgs);
                } catch (Exception e) {
                    /*Si la consulta falla se devuelve un cursor nulo*/
                }
                break;
        }
        // A null cursor, from an unmatched URI or a failed raw query, is returned without
        // registering a notification URI.
        if (cursor != null) cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }
}
