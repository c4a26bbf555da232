/*
 * Lists saved rule-of-three calculations, newest first, through a CursorLoader on the
 * rule-of-three content URI. The loader uses the host ReglaDeTres activity as its Context and
 * feeds a RuleOfThreeHistoryAdapter. That adapter calls back through setFieldValues with three
 * operands and a result, and those are forwarded to the activity. The loader with id 0 is torn
 * down in onDestroyView and rebuilt in onActivityCreated, so each new view gets a fresh query.
 */
package com.ixnolio.multicalculator.fragments.regla3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.ReglaDeTres;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import adapters.CursorRecyclerAdapter;
import adapters.RuleOfThreeHistoryAdapter;

import database.HistoryDatabase;
import database.RuleOfThreeDatabase;

import app.ui.AbstractHistoryFragment;

import callbacks.RuleOfThreeCallbacks;

public class HistorialRegla3 extends AbstractHistoryFragment implements RuleOfThreeCallbacks {

    public ReglaDeTres calculator;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Six columns, in this order: id, the date of fecha as YYYY-MM-DD from Unix seconds, ari,
        // ard, abi and resultado.
        String[] projection = new String[] {
                "id",
                "date(fecha, 'unixepoch')",
                "ari", "ard", "abi", "resultado"
        };

        // calculator is set in onCreateView, which runs before onActivityCreated starts this
        // loader, so the Context is non-null here.
        return new CursorLoader(calculator, SelectOneTableProvider.regla3Uri,
                projection, null, null, "fecha DESC");
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new RuleOfThreeHistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        return new RuleOfThreeDatabase(context, null, null,
                null, null);
    }

    @Override
    public int getSelectedId() {
        // Returns 0 whatever row is selected.
        return 0;
    }

    @Override
    public Uri getContentUri() {
        return SelectOneTableProvider.regla3Uri;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // initLoader on its own would reuse a loader left with id 0, which still holds the Context
        // from an earlier view. Destroying it first makes onCreateLoader run again with the
        // current calculator.
        if (loaderManager.getLoader(0) != null)
            loaderManager.destroyLoader(0);

        loaderManager.initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contenedor, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, contenedor, savedInstanceState);
        calculator = (ReglaDeTres) host;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calculator = null;
        // Together with the check in onActivityCreated, this keeps at most one loader with id 0,
        // tied to a single view's lifetime.
        loaderManager.destroyLoader(0);
    }

    @Override
    public void setFieldValues(String val1, String val2, String val3, String res) {
        // calculator is null after onDestroyView, so a call at that point would throw.
        calculator.setFieldValues(val1, val2, val3, res);
    }
}
