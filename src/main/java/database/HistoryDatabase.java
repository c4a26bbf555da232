package database;

import android.content.Context;

/**
 * Registro de un historial: cada calculadora guarda sus datos en su tabla con la sentencia y los
 * argumentos del registro
 */
public abstract class HistoryDatabase extends DatabaseHelper {

    /**
     * Through DatabaseHelper, each record opens the database as soon as it is built.
     */
    public HistoryDatabase(Context context) {
        super(context);
    }

    public abstract String getTableName();

    public abstract String buildStatement();

    /**
     * Length and order must match the placeholders of buildStatement.
     */
    public abstract String[] getArguments();
}
