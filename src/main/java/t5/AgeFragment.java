/*
 * Implements the age calculator screen. The user picks a birth date, which is kept in a Calendar
 * across recreation; calcularEdad subtracts it from today as years, months and days, borrowing
 * where needed. It shows the result and, when asked, stores the entry through an AgeRecord. After
 * a successful save it tells the history fragment held by the CalculoFechas host to reload. The
 * name, date text and calendar fields are public so that the host and date picker can fill them.
 */
package t5;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnolio.multicalculator.CalculoFechas;
import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import app.drawer.DrawerActivity;

import dialogs.ToastUtils;

import fragments.CalculatorFragment;

import java.util.Calendar;

import records.AgeRecord;

/**
 * Calculador de edad: a partir de la fecha de nacimiento muestra los años cumplidos hasta hoy.
 */
public class AgeFragment extends CalculatorFragment {
    public EditText nameInput;
    public EditText birthDateInput;

    public TextView ageResult;
    public TextView ageDetail;

    /**
     * Holds the picked birth date. The text in birthDateInput is only what the user sees, and the
     * arithmetic reads this calendar.
     */
    public Calendar birthDate;

    public CalculoFechas calculator;

    @Override
    public int getMenuResId() {
        if (host.isTablet) {
            return -1;
        }
        return R.menu.mostrar_historial_icon;
    }

    /**
     * onCreateView has already set birthDate to today, so the saved calendar must overwrite it
     * here. Otherwise a rotation would lose the picked date.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            birthDate = (Calendar) savedInstanceState.getSerializable("calNacimiento");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.disp_calc_edad, container, false);

        nameInput = (EditText) rootView.findViewById(R.id.nombrePersona);
        birthDateInput = (EditText) rootView.findViewById(R.id.fechaNacimiento);
        // La fecha solo se elige con el selector
        birthDateInput.setInputType(InputType.TYPE_NULL);

        ageResult = (TextView) rootView.findViewById(R.id.edadResultado);
        ageDetail = (TextView) rootView.findViewById(R.id.edadDetalle);

        host = (DrawerActivity) getActivity();
        calculator = (CalculoFechas) host;

        // Starts at the current moment until a date is picked or a saved one is restored.
        birthDate = Calendar.getInstance();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("calNacimiento", birthDate);
    }

    /**
     * Calcula la edad desde la fecha de nacimiento hasta hoy y la muestra
     * @param guardar si el cálculo se guarda en el historial
     */
    public void calcularEdad(boolean guardar) {
        // An empty date field counts as no date picked, even though birthDate always holds some
        // value. The results are hidden so that an old age is not left on screen.
        if (birthDateInput.getText().toString().isEmpty()) {
            ageResult.setVisibility(View.INVISIBLE);
            ageDetail.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(getActivity(), R.string.errorValidacionCamposVacios);
            return;
        }

        Calendar hoy = Calendar.getInstance();
        int anios = hoy.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        int meses = hoy.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);
        int dias = hoy.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH);

        // Si aún no se ha llegado al día del mes, se cuenta un mes menos y los días desde el mismo
        // día del mes anterior
        if (dias < 0) {
            meses--;
            Calendar mesAnterior = (Calendar) hoy.clone();
            mesAnterior.add(Calendar.MONTH, -1);
            dias += mesAnterior.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // Example: today in month index 2 and birth in month index 5 gives -3, or -4 after a day
        // borrow. Adding 12 gives 8 months and takes one year off.
        if (meses < 0) {
            anios--;
            meses += 12;
        }

        ageResult.setText(getString(R.string.laEdadEs, anios));
        ageDetail.setText(getString(R.string.detalleEdad, anios, meses, dias));
        ageResult.setVisibility(View.VISIBLE);
        ageDetail.setVisibility(View.VISIBLE);

        // Only runs when guardar is true and executeQuery reports success. The month is stored as
        // Calendar.MONTH, which counts from 0. The cast assumes the host's rightFragment is an
        // AgeHistoryFragment.
        if (guardar && executeQuery(new AgeRecord(getContext(), nameInput.getText().toString(),
                birthDateInput.getText().toString(), birthDate.get(Calendar.YEAR),
                birthDate.get(Calendar.MONTH), birthDate.get(Calendar.DAY_OF_MONTH)))) {
            ((AgeHistoryFragment) calculator.rightFragment).notifyChanged(SelectOneTableProvider.edadUri);
        }
    }
}
