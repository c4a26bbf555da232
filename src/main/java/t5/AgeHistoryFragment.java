/*
 * Shows the age history as a list loaded through a CursorLoader from the age content URI, newest
 * first. It supplies the base AbstractHistoryFragment with its URI, adapter, selected id and
 * database object. It keeps the host cast to CalculoFechas as long as its view exists. Loader id 1
 * is also the selected id. When a row is tapped, restaurarEdad sends that row's name, date text
 * and birth year, month and day back to the activity to redo the calculation.
 */
package t5;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.CalculoFechas;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import adapters.AgeHistoryAdapter;
import adapters.CursorRecyclerAdapter;

import app.ui.AbstractHistoryFragment;

import callbacks.AgeCallbacks;

import database.HistoryDatabase;

import records.AgeRecord;

/**
 * Historial del calculador de edad, leído de la tabla edad; al tocar un registro se vuelve a
 * calcular esa edad.
 */
public class AgeHistoryFragment extends AbstractHistoryFragment implements AgeCallbacks {
    public CalculoFechas calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // El orden de las columnas es el que lee AgeHistoryAdapter
        String[] projection = {
            "id",
            "date(fecha, 'unixepoch')",
            "nombre",
            "fechaNacimiento",
            "anoN",
            "mesN",
            "diaN"
        };
        // The loader uses the calculator as its context, which onCreateView has set before
        // onActivityCreated starts the loader.
        return new CursorLoader(calculator, SelectOneTableProvider.edadUri, projection, null, null, "fecha DESC");
    }

    @Override
    public int getSelectedId() {
        // This id must stay equal to the loader id used in onActivityCreated and onDestroyView.
        return 1;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.edadUri;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new AgeHistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        // The empty record, with null text and zero dates, gives the base class access to the age
        // table without describing a row to insert.
        return new AgeRecord(context, null, null, 0, 0, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A loader left from an earlier view is destroyed, so onCreateLoader runs again with the
        // current calculator instead of reusing one bound to an older activity.
        if (loaderManager.getLoader(1) != null) {
            loaderManager.destroyLoader(1);
        }
        loaderManager.initLoader(1, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The cast fails with ClassCastException unless the host activity is a CalculoFechas.
        calculator = (CalculoFechas) host;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
        loaderManager.destroyLoader(1);
    }

    @Override
    public void restaurarEdad(String nombre, String fechaNacimiento, int[] nacimientoDims) {
        // nacimientoDims carries the stored anoN, mesN and diaN, with the month counted from 0 as
        // AgeFragment saves it.
        calculator.restaurarEdad(nombre, fechaNacimiento, nacimientoDims);
    }
}
