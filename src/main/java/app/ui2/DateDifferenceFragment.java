package app.ui2;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnolio.multicalculator.CalculoFechas;
import com.ixnolio.multicalculator.R;

import activities.DrawerActivity;
import fragments.CalculatorFragment;

import java.util.Calendar;

public class DateDifferenceFragment extends CalculatorFragment {
    public EditText fromDateField;
    public EditText fromTimeField;

    public EditText toDateField;
    public EditText toTimeField;

    public TextView resultView;

    public Calendar fromCalendar;
    public Calendar toCalendar;

    public CalculoFechas calculator;

    @Override
    public int getMenuId() {
        if (drawerActivity.hideHistoryIcon) {
            // No menu while the history icon is hidden
            return -1;
        }
        return R.menu.mostrar_historial_icon;
    }

    @Override
    public void T(Bundle savedInstanceState) {
        // Restores the result text and both calendars under the same keys that e0 writes, so a key
        // rename must be made in both places.
        if (savedInstanceState != null) {
            resultView.setText(savedInstanceState.getString("textoResultado"));
            // Restoring replaces the calendars made in X, which still point at the time the view
            // was created.
            toCalendar = (Calendar) savedInstanceState.getSerializable("calHasta");
            fromCalendar = (Calendar) savedInstanceState.getSerializable("calDesde");
        }
        L = true;
        y0(true);
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_diferencia_fechas, container, false);

        fromDateField = (EditText) rootView.findViewById(R.id.fechaDesde);
        // With TYPE_NULL the fields take no keyboard input, so their values can only be set from
        // code.
        fromDateField.setInputType(InputType.TYPE_NULL);

        fromTimeField = (EditText) rootView.findViewById(R.id.horaDesde);
        fromTimeField.setInputType(InputType.TYPE_NULL);

        toDateField = (EditText) rootView.findViewById(R.id.fechaHasta);
        toDateField.setInputType(InputType.TYPE_NULL);

        toTimeField = (EditText) rootView.findViewById(R.id.horaHasta);
        toTimeField.setInputType(InputType.TYPE_NULL);

        resultView = (TextView) rootView.findViewById(R.id.diferenciaTemporal);

        drawerActivity = (DrawerActivity) v();
        // The host activity has to implement CalculoFechas, or this cast throws
        // ClassCastException.
        calculator = (CalculoFechas) drawerActivity;

        // Both calendars start at the current time until a saved state overwrites them.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();

        return rootView;
    }

    @Override
    public void Y() {
        super.Y();
        // Drops the activity reference when the view goes away; calculator stays null until X runs
        // again.
        calculator = null;
    }

    // Saves the result text and both calendars
    @Override
    public void e0(Bundle savedInstanceState) {
        savedInstanceState.putString("textoResultado", resultView.getText().toString());
        savedInstanceState.putSerializable("calHasta", toCalendar);
        savedInstanceState.putSerializable("calDesde", fromCalendar);
    }
}
