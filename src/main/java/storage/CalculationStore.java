/*
 * Describes one row of the basic calculator's history: the base HistoryDatabase gets the table
 * name, an INSERT statement and its bound arguments from this class.
 */
package storage;

import android.content.Context;

import database.HistoryDatabase;

/**
 * Registro del historial de la calculadora básica (tabla calculadora)
 */
public class CalculationStore extends HistoryDatabase {

    private final String[] valores;

    public CalculationStore(Context context, String operacion, String resultado) {
        super(context);
        valores = new String[]{operacion, resultado};
    }

    @Override
    public String getTableName() {
        return "calculadora";
    }

    @Override
    public String buildStatement() {
        // The id is left null for the database to assign. fecha holds Unix seconds from
        // strftime('%s', 'now'), the form that readers convert with date(fecha, 'unixepoch').
        return "INSERT INTO calculadora (id,fecha,operacion,resultado) VALUES (null, strftime('%s', 'now'), ?, ?)";
    }

    @Override
    public String[] getArguments() {
        // The order operacion, resultado matches the two ? placeholders in buildStatement.
        return valores;
    }
}
