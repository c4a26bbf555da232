package fragments;

import android.widget.EditText;

import app.ui.PopupCalculatorFragment;

import com.ixnolio.multicalculator.R;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Base de los calculadores de fechas: muestra fechas y da formato a las diferencias.
 */
public abstract class CalculatorFragment extends PopupCalculatorFragment {

    /**
     * Escribe la fecha del calendario en el campo, en el formato corto del dispositivo
     */
    public void mostrarFecha(Calendar calendario, EditText campo) {
        // Locale-dependent short date in the default time zone; the time of day is dropped.
        campo.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(calendario.getTime()));
    }

    /**
     * @return los milisegundos que separan las dos fechas, sin signo
     */
    public long calcularDiferencia(Calendar hasta, Calendar desde) {
        // The value is absolute, so argument order does not matter. For example, one day apart
        // gives 86400000 either way.
        return Math.abs(hasta.getTimeInMillis() - desde.getTimeInMillis());
    }

    /**
     * @return el texto de la etiqueta seguido de los años, meses, días, horas y minutos
     */
    public String formatearDiferencia(int etiqueta, int anios, int meses, int dias, int horas, int minutos) {
        // R.string.formatoDiferencia must take five integers in this order.
        return getString(etiqueta) + getString(R.string.formatoDiferencia, anios, meses, dias, horas, minutos);
    }
}
