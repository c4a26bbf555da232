/*
 * Holds one price-quantity history row: the small and large quantities and prices, the unit price
 * of each, and the result; construction opens the app database, and the insert adds the generated
 * id and the time in seconds.
 */
package records;

import android.content.Context;

import database.HistoryDatabase;

/**
 * Registro del historial de la relación precio-cantidad (tabla precioCantidad)
 */
public class PriceQuantityRecord extends HistoryDatabase {

    private final String[] valores;

    public PriceQuantityRecord(Context context, String cantPeque, String cantGrand, String precioPeq, String precioGrand, String preciUnidPeq, String preciUnidGran, String resultado) {
        super(context);
        // The order matches the seven placeholders in buildStatement.
        valores = new String[]{cantPeque, cantGrand, precioPeq, precioGrand, preciUnidPeq, preciUnidGran, resultado};
    }

    @Override
    public String getTableName() {
        return "precioCantidad";
    }

    @Override
    public String buildStatement() {
        return "INSERT INTO precioCantidad (id,fecha,cantPeque,cantGrand,precioPeq,precioGrand,preciUnidPeq,preciUnidGran,resultado) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        return valores;
    }
}
