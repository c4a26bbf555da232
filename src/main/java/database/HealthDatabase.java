package database;

import android.content.Context;

/**
 * Registro del historial de salud (tabla salud); el género se guarda como 1 si es masculino y 0 si es femenino
 */
public class HealthDatabase extends HistoryDatabase {

    private final String[] valores;

    public HealthDatabase(Context context, String estatura, String peso, boolean masculino, String edad, double resultadoIMC, String resultadoTMB) {
        super(context);
        // Order must match the six placeholders. The IMC is sent as text, for example 22.5 becomes
        // "22.5", which the REAL column stores as a number.
        valores = new String[]{estatura, peso, masculino ? "1" : "0", edad, String.valueOf(resultadoIMC), resultadoTMB};
    }

    @Override
    public String getTableName() {
        return "salud";
    }

    @Override
    public String buildStatement() {
        return "INSERT INTO salud (id,fecha,estatura,peso,genero,edad,resultadoIMC,resultadoTMB) VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        // Returns the field itself, so a change to the array changes this record.
        return valores;
    }
}
