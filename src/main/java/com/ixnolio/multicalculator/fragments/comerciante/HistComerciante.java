/*
 * Lists saved merchant calculations, newest first, through a CursorLoader on the merchant content
 * URI. The loader is started in onActivityCreated and uses the host calculator as its Context.
 * createAdapter supplies the adapter that shows each row, with this fragment passed as its
 * MerchantCallbacks. setFieldValues passes a chosen record's values on to the calculator activity.
 * calculator is set in onCreateView and cleared in onDestroyView, so loader creation and callbacks
 * depend on the view existing.
 */
package com.ixnolio.multicalculator.fragments.comerciante;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.CalculoComerciante;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import adapters.CursorRecyclerAdapter;
import adapters.MerchantHistoryAdapter;

import database.HistoryDatabase;
import records.MerchantRecord;

import app.ui.AbstractHistoryFragment;

import callbacks.MerchantCallbacks;

public class HistComerciante extends AbstractHistoryFragment implements MerchantCallbacks {

    public CalculoComerciante calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // SQLite's date(fecha, 'unixepoch') turns stored Unix seconds into a YYYY-MM-DD string.
        // The order of the array fixes the cursor's column indexes.
        String[] projection = new String[] {
                "id",
                "date(fecha, 'unixepoch')",
                "costeNeto", "impuestosCoste", "costeBruto", "cantidadImpuestosCoste",
                "margenGanancia", "aumentoPrecio",
                "ventaNeto", "impuestosVenta", "ventaBruto", "cantidadImpuestosVenta",
                "ganancia"
        };

        // calculator is the loader's Context; it is non-null only between onCreateView and
        // onDestroyView, and onActivityCreated falls inside that window.
        return new CursorLoader(calculator, SelectOneTableProvider.comercianteUri,
                projection, null, null, "fecha DESC");
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new MerchantHistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        return new MerchantRecord(context, null);
    }

    @Override
    public int getSelectedId() {
        // Returns 0 whatever row is selected.
        return 0;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.comercianteUri;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // initLoader reuses a loader that already has id 0, so its cursor survives; the
        // rule-of-three and health history screens destroy it first instead.
        loaderManager.initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, contenedor, savedInstanceState);
        // Runs after super.onCreateView, taking host as the base class leaves it; the cast throws
        // if the activity is not a CalculoComerciante.
        calculator = (CalculoComerciante) host;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
    }

    @Override
    public void setFieldValues(String[] values) {
        // Passes the record's values unchanged; after onDestroyView calculator is null, so a call
        // at that point would throw.
        calculator.setFieldValues(values);
    }


}
