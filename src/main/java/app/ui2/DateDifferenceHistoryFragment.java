/*
 * Shows the saved date-difference history, newest first, in a list backed by a content provider.
 * The fragment starts loader 0, which builds a CursorLoader over the date-difference URI. The
 * adapter it creates receives this fragment as its callback, and restaurarDiferencia passes each
 * restore request on to the host cast to CalculoFechas. That cast is made in onCreateView, which
 * runs before onActivityCreated starts the loader, so calculator is set when onCreateLoader needs
 * it as the Context.
 */
package app.ui2;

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

import adapters.CursorRecyclerAdapter;
import adapters.DateDifferenceAdapter;

import app.ui.AbstractHistoryFragment;

import database.HistoryDatabase;
import database.DateDifferenceDatabase;

import callbacks.DateDifferenceCallbacks;

public class DateDifferenceHistoryFragment extends AbstractHistoryFragment implements
        DateDifferenceCallbacks {
    public CalculoFechas calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The second column is an SQLite expression that reads fecha as Unix seconds and returns
        // it as a date text.
        String[] projection = {
            "id",
            "date(fecha, 'unixepoch')",
            "fechaD",
            "txtHoraD",
            "anoD",
            "mesD",
            "diaD",
            "horaD",
            "minD",
            "fechaH",
            "txtHoraH",
            "anoH",
            "mesH",
            "diaH",
            "horaH",
            "minH",
            "anoR",
            "mesR",
            "diaR",
            "horaR",
            "minR"
        };

        // With no selection, every row is loaded.
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = "fecha DESC";
        // calculator is used as the Context here, so it must not be null when the loader is
        // created.
        return new CursorLoader(
                calculator,
                SelectOneTableProvider.difFechasUri,
                projection,
                selection,
                selectionArgs,
                sortOrder);
    }

    @Override
    public int getSelectedId() {
        // Always returns 0.
        return 0;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.difFechasUri;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new DateDifferenceAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        return new DateDifferenceDatabase(context, null, null, null, null, null, null, null);
    }

    // Restarts the history loader
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Destroying any existing loader 0 first makes initLoader build a fresh one, so the query
        // runs again instead of reusing an old loader.
        if (loaderManager.getLoader(0) != null) {
            loaderManager.destroyLoader(0);
        }
        loaderManager.initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The host must implement CalculoFechas, otherwise this cast throws ClassCastException.
        calculator = (CalculoFechas) host;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
        // Destroying loader 0 here stops cursors from being delivered after the view is gone.
        loaderManager.destroyLoader(0);
    }

    @Override
    public void restaurarDiferencia(String fechaD, String txtHoraD, int[] desde,
            String fechaH, String txtHoraH, int[] hasta, int[] diferencia) {
        // Hands the call to the host; a call made after onDestroyView, while calculator is null, throws
        // NullPointerException.
        calculator.restaurarDiferencia(fechaD, txtHoraD, desde, fechaH, txtHoraH, hasta, diferencia);
    }
}
