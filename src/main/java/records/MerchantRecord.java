/*
 * Holds one merchant history row built from the calculator's field values; construction opens the
 * app database, and the insert binds those values to eleven columns, from costeNeto to ganancia.
 */
package records;

import android.content.Context;

import database.HistoryDatabase;

/**
 * Registro del historial del comerciante (tabla comerciante): los 11 campos de la calculadora en su orden
 */
public class MerchantRecord extends HistoryDatabase {

    private final String[] valores;

    public MerchantRecord(Context context, String[] campos) {
        super(context);
        // The array needs exactly eleven entries, in the column order of buildStatement, one per
        // placeholder.
        valores = campos;
    }

    @Override
    public String getTableName() {
        return "comerciante";
    }

    @Override
    public String buildStatement() {
        return "INSERT INTO comerciante (id,fecha,costeNeto,impuestosCoste,costeBruto,cantidadImpuestosCoste,margenGanancia,aumentoPrecio,ventaNeto,impuestosVenta,ventaBruto,cantidadImpuestosVenta,ganancia) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        return valores;
    }
}
