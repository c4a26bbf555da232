package updates;

import java.util.Calendar;

public class UpdateSchedule {

    /** Si hoy es el día dado (mes de 1 a 12) o uno posterior */
    public static boolean isDateReached(int dia, int mes, int anio) {
        Calendar fecha = Calendar.getInstance();
        // clear() zeroes the time, so the date counts as reached from its midnight.
        fecha.clear();
        fecha.set(anio, mes - 1, dia);
        return !Calendar.getInstance().before(fecha);
    }
}
