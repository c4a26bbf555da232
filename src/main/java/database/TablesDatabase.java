package database;

import android.content.Context;
import android.database.Cursor;

/**
 * BBDD que usan los content providers para consultar una tabla
 */
public class TablesDatabase extends DatabaseHelper {

    public TablesDatabase(Context context) {
        super(context);
    }

    /**
     * No grouping. A null projection returns all columns, and a null sortOrder leaves the order to
     * SQLite.
     */
    public Cursor queryTable(String tabla, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query(tabla, projection, selection, selectionArgs, null, null, sortOrder);
    }
}
