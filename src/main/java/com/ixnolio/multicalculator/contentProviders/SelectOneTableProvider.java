package com.ixnolio.multicalculator.contentProviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import database.TablesDatabase;

/**
 * Clase que permite consultar tablas de la BBDD. Al ser una clase que extiende {@link ContentProvider}
 * las demás clases/fragments de la app pueden obtener la información de la BBDD a través de ella
 */
public class SelectOneTableProvider extends ContentProvider {

    /**
     * Each path segment here must match one registered in the UriMatcher; the segment names differ
     * from the table names they map to in query().
     */
    public static final Uri calcUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/calc"),    /*Para manejar de forma sencilla la tabla calculadora*/
            regla3Uri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/R3"),                           /*Para manejar de forma sencilla la tabla regla3*/
            ahorroUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/save"),                         /*Para manejar de forma sencilla la tabla ahorro*/
            precioCantidadUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/pc"),                   /*Para manejar de forma sencilla la tabla precioCantidad*/
            combustibleUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/gasolina"),                /*Para manejar de forma sencilla la tabla combustible*/
            comercianteUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/vendedor"),                /*Para manejar de forma sencilla la tabla comerciante*/
            difFechasUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/fechaDif"),                  /*Para manejar de forma sencilla la tabla difFechas*/
            edadUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/fechEdad"),                       /*Para manejar de forma sencilla la tabla edad*/
            saludUri = Uri.parse("content://com.ixnolio.multicalculator.provider.tabla/imc");                           /*Para manejar de forma sencilla la tabla salud*/

    public static final UriMatcher uriMatcher;
    static {
        // Codes 1 to 9 link each path to a table in query() and to a MIME type in getType();
        // adding a table means updating all three places with the same code.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "calc", 1);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "R3", 2);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "save", 3);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "pc", 4);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "gasolina", 5);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "vendedor", 6);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "fechaDif", 7);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "fechEdad", 8);
        uriMatcher.addURI("com.ixnolio.multicalculator.provider.tabla", "imc", 9);
    }

    public TablesDatabase dbHelper;

    @Override
    public boolean onCreate() {
        // Only the helper is created here; returning true tells the system the provider is ready,
        // with no check that the database opens.
        dbHelper = new TablesDatabase(getContext());
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { /*Sin uso*/
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // The StringBuilder is turned into text by string concatenation in each case, giving for
        // example "vnd.android.cursor.dir/vnd.com.sory.multicalculator.provider.tabla/calc".
        String tipoMime = null; StringBuilder id = new StringBuilder("vnd.com.sory.multicalculator.provider.tabla");

        // Every type uses the directory prefix since each URI always addresses a whole table;
        // unknown URIs return null.
        switch(uriMatcher.match(uri)){
            case 1: tipoMime = "vnd.android.cursor.dir/" + id + "/calc"; break;
            case 2: tipoMime = "vnd.android.cursor.dir/" + id + "/R3"; break;
            case 3: tipoMime = "vnd.android.cursor.dir/" + id + "/save"; break;
            case 4: tipoMime = "vnd.android.cursor.dir/" + id + "/pc"; break;
            case 5: tipoMime = "vnd.android.cursor.dir/" + id + "/gasolina"; break;
            case 6: tipoMime = "vnd.android.cursor.dir/" + id + "/vendedor"; break;
            case 7: tipoMime = "vnd.android.cursor.dir/" + id + "/fechaDif"; break;
            case 8: tipoMime = "vnd.android.cursor.dir/" + id + "/fechEdad"; break;
            case 9: tipoMime = "vnd.android.cursor.dir/" + id + "/imc"; break;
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
     * Realizamos la consulta según el tipo de uri y devolvemos un Cursor con la información devuelta
     * por el método queryTable() de la clase TablesDatabase.
     * Por último, registramos la uri en el Cursor para que se notifiquen sus cambios
     *
     * @return Cursor - Cursor que contendrá la información devuelta al realizar la consulta
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        // All the arguments from the caller are passed unchanged to queryTable(); only the table
        // name depends on the URI.
        switch (uriMatcher.match(uri)) {
            case 1:
                cursor = dbHelper.queryTable("calculadora", projection, selection, selectionArgs, sortOrder);
                break;
            case 2:
                cursor = dbHelper.queryTable("regla3", projection, selection, selectionArgs, sortOrder);
                break;
            case 3:
                cursor = dbHelper.queryTable("ahorro", projection, selection, selectionArgs, sortOrder);
                break;
            case 4:
                cursor = dbHelper.queryTable("precioCantidad", projection, selection, selectionArgs, sortOrder);
                break;
            case 5:
                cursor = dbHelper.queryTable("combustible", projection, selection, selectionArgs, sortOrder);
                break;
            case 6:
                cursor = dbHelper.queryTable("comerciante", projection, selection, selectionArgs, sortOrder);
                break;
            case 7:
                cursor = dbHelper.queryTable("difFechas", projection, selection, selectionArgs, sortOrder);
                break;
            case 8:
                cursor = dbHelper.queryTable("edad", projection, selection, selectionArgs, sortOrder);
                break;
            case 9:
                cursor = dbHelper.queryTable("salud", projection, selection, selectionArgs, sortOrder);
                break;
        }
        // Registering the URI lets a loader watching this cursor reload when a change is notified
        // for the same URI, for instance after a new calculation is stored.
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }
}
