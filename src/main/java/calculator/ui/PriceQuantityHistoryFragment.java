/*
 * History screen for price-versus-quantity comparisons. It gives the base history fragment its
 * selection id, content URI, database record and adapter. Saved rows are loaded through the cursor
 * loader with id 3, newest first. The fragment is handed to its adapter as the callbacks object
 * and forwards each fillPriceQuantityResult to the host calculator. The calculator reference is
 * valid only between onCreateView and onDestroyView.
 */
package calculator.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.CursorRecyclerAdapter;
import adapters.PriceQuantityHistoryAdapter;

import app.ui.AbstractHistoryFragment;

import com.ixnolio.multicalculator.CalculoCompras;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import records.PriceQuantityRecord;
import database.HistoryDatabase;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import callbacks.PriceQuantityCallbacks;

public class PriceQuantityHistoryFragment extends AbstractHistoryFragment implements PriceQuantityCallbacks {

    public CalculoCompras calculator;

    @Override
    public int getSelectedId() {
        return 3;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.precioCantidadUri;
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        return new PriceQuantityRecord(context, null, null, null, null, null, null, null);
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new PriceQuantityHistoryAdapter(getActivity(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Destroying an existing loader first makes initLoader build a fresh one instead of
        // reusing the old loader and its cursor.
        if (loaderManager.getLoader(3) != null) {
            loaderManager.destroyLoader(3);
        }

        // The fragment itself serves as the loader callbacks, so onCreateLoader below supplies the
        // query.
        loaderManager.initLoader(3, null, this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View vistaRaiz = super.onCreateView(inflater, container, savedInstanceState);

        // The cast throws unless host is a CalculoCompras. Loader creation and the result callback
        // both need this reference.
        calculator = (CalculoCompras) host;

        return vistaRaiz;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
        // Loader 3 is dropped with the view, so a recreated view gets a loader built anew in
        // onActivityCreated.
        loaderManager.destroyLoader(3);
    }

    @Override
    public void fillPriceQuantityResult(String smallQuantity, String largeQuantity, String smallPrice, String largePrice, String smallUnitPrice, String largeUnitPrice, String ahorro) {
        // Throws a NullPointerException if the callback arrives after onDestroyView has cleared
        // calculator.
        calculator.fillPriceQuantityResult(smallQuantity, largeQuantity, smallPrice, largePrice, smallUnitPrice, largeUnitPrice, ahorro);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // SQLite's date with 'unixepoch' turns fecha, stored as seconds since the epoch, into a
        // YYYY-MM-DD string. Rows are then sorted on the raw fecha, so the newest come first.
        String[] projection ={
                "id",
                "date(fecha, 'unixepoch')",
                "cantPeque",
                "cantGrand",
                "precioPeq",
                "precioGrand",
                "preciUnidPeq",
                "preciUnidGran",
                "resultado"};

        // calculator must already be set by onCreateView and not yet cleared by onDestroyView.
        return new CursorLoader(calculator,
                SelectOneTableProvider.precioCantidadUri, projection, null, null, "fecha DESC");
    }
}
