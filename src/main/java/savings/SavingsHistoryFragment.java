/*
 * Shows the savings history as a list loaded through a CursorLoader from the savings content URI,
 * newest first. The base AbstractHistoryFragment asks this class for the URI, the adapter, the
 * selected id and a database object. This class casts the host activity to CalculoCompras in
 * onCreateView, and the loader later uses it as its context. The same id 2 serves as the selected
 * id and as the loader id. A tapped row goes back to the calculator through fillSavingsResult.
 */
package savings;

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
import adapters.SavingsHistoryAdapter;

import app.ui.AbstractHistoryFragment;

import callbacks.SavingsCallbacks;

import database.HistoryDatabase;

import records.SavingsRecord;

/**
 * Historial del calculador de ahorro, leído de la tabla ahorro.
 */
public class SavingsHistoryFragment extends AbstractHistoryFragment implements SavingsCallbacks {
    public CalculoCompras calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // El orden de las columnas es el que lee SavingsHistoryAdapter
        String[] projection = {"id", "date(fecha, 'unixepoch')", "precioAntes", "rebaja", "precioFinal", "ahorro"};
        // The calculator is the loader's context, so it must already be set. onCreateView runs
        // before onActivityCreated, which is where the loader is started.
        return new CursorLoader(calculator, SelectOneTableProvider.ahorroUri, projection, null, null, "fecha DESC");
    }

    @Override
    public int getSelectedId() {
        // The value 2 is also the loader id used in onActivityCreated and onDestroyView. Changing
        // one without the others would leave a loader that is never destroyed.
        return 2;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.ahorroUri;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new SavingsHistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        // The record is built with every value null. The base class uses it only as a handle on
        // the history database, not to insert a row.
        return new SavingsRecord(context, null, null, null, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any old loader is dropped first, so initLoader builds a new one through onCreateLoader
        // with the current calculator. A reused loader could still point at a previous activity.
        if (loaderManager.getLoader(2) != null) {
            loaderManager.destroyLoader(2);
        }
        loaderManager.initLoader(2, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Assumes the host is a CalculoCompras; any other activity throws ClassCastException here.
        calculator = (CalculoCompras) host;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity reference is cleared once the view is gone, and the loader is destroyed
        // with it. fillSavingsResult must therefore not be called after this point.
        calculator = null;
        loaderManager.destroyLoader(2);
    }

    @Override
    public void fillSavingsResult(String precioAntes, String rebaja, String precioFinal, String ahorro) {
        // Called by SavingsHistoryAdapter when a row is chosen; it passes the row's four stored
        // strings unchanged to the activity.
        calculator.fillSavingsResult(precioAntes, rebaja, precioFinal, ahorro);
    }
}
