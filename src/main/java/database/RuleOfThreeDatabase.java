/*
 * Describes one rule-of-three history row: constructing it opens the app database through
 * DatabaseHelper, and the four stored values later fill the insert statement's placeholders in
 * order.
 */
package database;

import android.content.Context;

/**
 * Registro del historial de la regla de tres (tabla regla3)
 */
public class RuleOfThreeDatabase extends HistoryDatabase {

    private final String[] valores;

    public RuleOfThreeDatabase(Context context, String ari, String ard, String abi, String resultado) {
        super(context);
        valores = new String[]{ari, ard, abi, resultado};
    }

    @Override
    public String getTableName() {
        return "regla3";
    }

    @Override
    public String buildStatement() {
        // The id is left to SQLite and fecha takes the current Unix time in seconds.
        return "INSERT INTO regla3 (id,fecha,ari,ard,abi,resultado) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        return valores;
    }
}
