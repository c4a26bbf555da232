/*
 * Holds one savings history row: price before, discount, final price and saving; construction
 * opens the app database, and these four values fill the insert's placeholders in that order.
 */
package records;

import android.content.Context;

import database.HistoryDatabase;

/**
 * Registro del historial del ahorro (tabla ahorro)
 */
public class SavingsRecord extends HistoryDatabase {

    private final String[] valores;

    public SavingsRecord(Context context, String precioAntes, String rebaja, String precioFinal, String ahorro) {
        super(context);
        valores = new String[]{precioAntes, rebaja, precioFinal, ahorro};
    }

    @Override
    public String getTableName() {
        return "ahorro";
    }

    @Override
    public String buildStatement() {
        // fecha stores strftime('%s', 'now'), the current Unix time in seconds.
        return "INSERT INTO ahorro (id,fecha,precioAntes,rebaja,precioFinal,ahorro) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        return valores;
    }
}
