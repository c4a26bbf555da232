/*
 * Lists saved health calculations, newest first, through a CursorLoader on the health content URI.
 * The loader uses the host CalculoSalud activity as its Context and feeds a HealthHistoryAdapter.
 * That adapter calls setFieldValues with a record's height, weight, gender, age, BMI and TMB, and
 * these are forwarded to the activity. The loader with id 0 is destroyed with the view and rebuilt
 * in onActivityCreated, and calculator is only set while the view exists.
 */
package com.ixnolio.multicalculator.fragments.salud;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.CalculoSalud;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import adapters.CursorRecyclerAdapter;
import adapters.HealthHistoryAdapter;

import database.HealthDatabase;
import database.HistoryDatabase;

import app.ui.AbstractHistoryFragment;

import callbacks.HealthCallbacks;

public class HistSalud extends AbstractHistoryFragment implements HealthCallbacks {

    public CalculoSalud calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // Eight columns in this order, with fecha turned from Unix seconds into a YYYY-MM-DD date
        // string by SQLite's date().
        String[] projection = new String[] {
                "id",
                "date(fecha, 'unixepoch')",
                "estatura", "peso", "genero", "edad", "resultadoIMC", "resultadoTMB"
        };

        return new CursorLoader(calculator, SelectOneTableProvider.saludUri,
                projection, null, null, "fecha DESC");
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new HealthHistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        return new HealthDatabase(context, null, null, true, null, 0.0, null);
    }

    @Override
    public int getSelectedId() {
        // Returns 0 whatever row is selected.
        return 0;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.saludUri;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Dropping a leftover loader with id 0 forces onCreateLoader to run again, so the new
        // loader uses the current calculator rather than one from an earlier view.
        if (loaderManager.getLoader(0) != null)
            loaderManager.destroyLoader(0);

        loaderManager.initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, contenedor, savedInstanceState);
        calculator = (CalculoSalud) host;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
        // Pairs with the destroy-then-init in onActivityCreated, so a loader never outlives the
        // view whose calculator it uses.
        loaderManager.destroyLoader(0);
    }

    @Override
    public void setFieldValues(String height, String weight, boolean male,
                               String age, double imc, String tmb) {
        // Passes the values through unchanged; gender arrives as a boolean and BMI as a double,
        // while the rest are strings. calculator is null after onDestroyView.
        calculator.setFieldValues(height, weight, male, age, imc, tmb);
    }
}
