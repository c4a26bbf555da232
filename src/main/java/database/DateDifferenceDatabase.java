package database;

import android.content.Context;

/**
 * Registro del historial de la diferencia entre fechas (tabla difFechas): las dos fechas con su
 * texto y sus valores (año, mes, día, hora, minuto) y la diferencia con los mismos cinco valores
 */
public class DateDifferenceDatabase extends HistoryDatabase {

    /**
     * The three int arrays are kept by reference, not copied.
     */
    private final String fechaD, txtHoraD, fechaH, txtHoraH;
    private final int[] desde, hasta, diferencia;

    public DateDifferenceDatabase(Context context, String fechaD, String txtHoraD, int[] desde,
                                  String fechaH, String txtHoraH, int[] hasta, int[] diferencia) {
        super(context);
        this.fechaD = fechaD;
        this.txtHoraD = txtHoraD;
        this.desde = desde;
        this.fechaH = fechaH;
        this.txtHoraH = txtHoraH;
        this.hasta = hasta;
        this.diferencia = diferencia;
    }

    @Override
    public String getTableName() {
        return "difFechas";
    }

    @Override
    public String buildStatement() {
        // Nineteen placeholders, in the order getArguments fills them.
        return "INSERT INTO difFechas (id,fecha,fechaD,txtHoraD,anoD,mesD,diaD,horaD,minD,fechaH,txtHoraH,anoH,mesH,diaH,horaH,minH,anoR,mesR,diaR,horaR,minR)"
                + " VALUES (null, strftime('%s', 'now'), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public String[] getArguments() {
        // Layout: 0–1 text of the first date; 2–6 its year, month, day, hour and minute; 7–8 text
        // of the second date; 9–13 its values; 14–18 the difference.
        String[] valores = new String[19];
        valores[0] = fechaD;
        valores[1] = txtHoraD;
        valores[7] = fechaH;
        valores[8] = txtHoraH;
        // Each array needs at least five elements, in year, month, day, hour, minute order, or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            valores[2 + i] = String.valueOf(desde[i]);
            valores[9 + i] = String.valueOf(hasta[i]);
            valores[14 + i] = String.valueOf(diferencia[i]);
        }
        return valores;
    }
}
