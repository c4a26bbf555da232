/*
 * Holds one fuel history row; construction opens the app database, and getArguments returns the
 * six values in the insert's column order, after the SQLite-assigned id and the current time in
 * seconds.
 */
package records;

import android.content.Context;

import database.HistoryDatabase;

/**
 * Registro del historial del combustible (tabla combustible)
 */
public class FuelRecord extends HistoryDatabase {

    private final String[] valores;

    public FuelRecord(Context context, String vehiculo, String distancia, String consumo, String precio, String coste, String combustible) {
        super(context);
        // The array order must match the column list in buildStatement.
        valores = new String[]{vehiculo, distancia, consumo, precio, coste, combustible};
    }

    @Override
    public String getTableName() {
        return "combustible";
    }

    @Override
    public String buildStatement() {
        return "INSERT INTO combustible (id,fecha,vehiculo,distancia,consumo,precio,coste,combustible) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        return valores;
    }
}
