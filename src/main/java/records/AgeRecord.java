package records;

import android.content.Context;

import database.HistoryDatabase;

/**
 * Registro del historial de la edad (tabla edad); la fecha de nacimiento se guarda también como año, mes y día
 */
public class AgeRecord extends HistoryDatabase {

    private final String[] valores;

    public AgeRecord(Context context, String nombre, String fechaNacimiento, int anoN, int mesN, int diaN) {
        super(context);
        // Values follow the order of the placeholders in buildStatement. The three numbers are
        // stored as text, and mesN is the Calendar month, 0 to 11.
        valores = new String[]{nombre, fechaNacimiento, String.valueOf(anoN), String.valueOf(mesN), String.valueOf(diaN)};
    }

    @Override
    public String getTableName() {
        return "edad";
    }

    @Override
    public String buildStatement() {
        // fecha takes the current time in Unix seconds. The history screen turns it back into a
        // date.
        return "INSERT INTO edad (id,fecha,nombre,fechaNacimiento,anoN,mesN,diaN) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        return valores;
    }
}
