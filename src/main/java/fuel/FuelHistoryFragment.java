/*
 * Shows the fuel history: a CursorLoader reads the combustible table through
 * SelectOneTableProvider, and FuelHistoryAdapter renders the rows with this fragment as its
 * FuelCallbacks, so a chosen record's six values go through fillFuelResult to the hosting
 * CalculoCompras. The calculator field is set in onCreateView and cleared in onDestroyView, and
 * loader 4 lives between onActivityCreated and onDestroyView.
 */
package fuel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.CalculoCompras;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import adapters.CursorRecyclerAdapter;
import adapters.FuelHistoryAdapter;

import app.ui.AbstractHistoryFragment;

import callbacks.FuelCallbacks;

import database.HistoryDatabase;

import records.FuelRecord;

/**
 * Historial del calculador de combustible, leído de la tabla combustible.
 */
public class FuelHistoryFragment extends AbstractHistoryFragment implements FuelCallbacks {
    public CalculoCompras calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // El orden de las columnas es el que lee FuelHistoryAdapter
        String[] projection = {"id", "date(fecha, 'unixepoch')", "vehiculo", "distancia", "consumo", "precio", "coste", "combustible"};
        // date(fecha, 'unixepoch') turns the stored seconds into date text; rows come newest
        // first, and the calculator activity serves as the loader's context.
        return new CursorLoader(calculator, SelectOneTableProvider.combustibleUri, projection, null, null, "fecha DESC");
    }

    @Override
    public int getSelectedId() {
        return 4;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.combustibleUri;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new FuelHistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        // A record with every field null: it carries the combustible table name and an open
        // database, and all of its arguments are null.
        return new FuelRecord(context, null, null, null, null, null, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader would reuse a loader already registered under id 4, so any existing one is
        // destroyed first and the query runs again.
        if (loaderManager.getLoader(4) != null) {
            loaderManager.destroyLoader(4);
        }
        loaderManager.initLoader(4, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        calculator = (CalculoCompras) host;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
        loaderManager.destroyLoader(4);
    }

    @Override
    public void fillFuelResult(String vehiculo, String distancia, String consumo, String precio, String coste, String combustible) {
        // Valid only while the view exists: calculator is null after onDestroyView.
        calculator.fillFuelResult(vehiculo, distancia, consumo, precio, coste, combustible);
    }
}
