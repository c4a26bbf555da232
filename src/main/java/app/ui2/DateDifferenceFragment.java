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

import app.drawer.DrawerActivity;
import fragments.CalculatorFragment;

import java.util.Calendar;

public class DateDifferenceFragment extends CalculatorFragment {
    public EditText fromDateInput;
    public EditText fromTimeInput;

    public EditText toDateInput;
    public EditText toTimeInput;

    public TextView resultText;

    public Calendar fromDate;
    public Calendar toDate;

    public CalculoFechas calculator;

    @Override
    public int getMenuResId() {
        if (host.isTablet) {
            // No menu while the history icon is hidden
            return -1;
        }
        return R.menu.mostrar_historial_icon;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Restores the result text and both calendars under the same keys that onSaveInstanceState
        // writes, so a key rename must be made in both places.
        if (savedInstanceState != null) {
            resultText.setText(savedInstanceState.getString("textoResultado"));
            // Restoring replaces the calendars made in onCreateView, which still point at the time
            // the view was created.
            toDate = (Calendar) savedInstanceState.getSerializable("calHasta");
            fromDate = (Calendar) savedInstanceState.getSerializable("calDesde");
        }
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_diferencia_fechas, container, false);

        fromDateInput = (EditText) rootView.findViewById(R.id.fechaDesde);
        // With TYPE_NULL the fields take no keyboard input, so their values can only be set from
        // code.
        fromDateInput.setInputType(InputType.TYPE_NULL);

        fromTimeInput = (EditText) rootView.findViewById(R.id.horaDesde);
        fromTimeInput.setInputType(InputType.TYPE_NULL);

        toDateInput = (EditText) rootView.findViewById(R.id.fechaHasta);
        toDateInput.setInputType(InputType.TYPE_NULL);

        toTimeInput = (EditText) rootView.findViewById(R.id.horaHasta);
        toTimeInput.setInputType(InputType.TYPE_NULL);

        resultText = (TextView) rootView.findViewById(R.id.diferenciaTemporal);

        host = (DrawerActivity) getActivity();
        // The host activity has to implement CalculoFechas, or this cast throws
        // ClassCastException.
        calculator = (CalculoFechas) host;

        // Both calendars start at the same instant, down to the millisecond that the pickers keep,
        // until a saved state overwrites them.
        fromDate = Calendar.getInstance();
        toDate = (Calendar) fromDate.clone();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the activity reference when the view goes away; calculator stays null until
        // onCreateView runs again.
        calculator = null;
    }

    // Saves the result text and both calendars
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("textoResultado", resultText.getText().toString());
        savedInstanceState.putSerializable("calHasta", toDate);
        savedInstanceState.putSerializable("calDesde", fromDate);
    }
}
