package com.ixnolio.multicalculator.fragments.basicCalc;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.MainActivity;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import adapters.CursorRecyclerAdapter;
import adapters.HistoryAdapter;

import storage.CalculationStore;
import database.HistoryDatabase;

import app.ui.AbstractHistoryFragment;

import callbacks.HistoryCallbacks;

/**
 * Clase que muestra un registro de las operaciones realizadas en la calculadora y su resultado correspondiente
 * Como es habitual los datos los conseguimos desde la BBDD de nuestra app, y para visualizar la información
 * hacemos uso de un RecyclerView con un adaptador para gestionar dicho listado
 * Fragment que hereda de clase padre {@link AbstractHistoryFragment}
 */
public class HistorialCalculadora extends AbstractHistoryFragment implements HistoryCallbacks{

    public MainActivity mainActivity;

    /*/////////////////////////CICLO DE VIDA DEL FRAGMENT/////////////////////////*/

    /**
     * Se inicializa el Loader
     *
     * @param savedInstanceState Bundle con valores guardados de la actividad previos a cambio de configuración
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loader id 0 is the one passed to onCreateLoader(); this fragment acts as the callback that receives
        // the cursor.
        loaderManager.initLoader(0, null, this);
    }

    /**
     * Método que recibe la View del fragment y obtiene una referencia
     * a la Activity
     *
     * @return View.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = super.onCreateView(inflater, container, savedInstanceState);
        // host comes from the parent class and must already be set when super.onCreateView() returns.
        mainActivity = (MainActivity) host;
        return vista;
    }

    /**
     * Cuando el fragment ya no se necesita se libera la referencia a la Activity
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainActivity = null;
    }

    /*/////////////////////////LOADER/////////////////////////*/

    /**
     * Iniciamos el loader y devolvemos un CursorLoader pidiendo consultar la BBDD (tabla calculadora),
     * ordenando los cálculos del más reciente al más antiguo
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // date(fecha, 'unixepoch') turns the stored seconds into a day text, for example 0 becomes
        // 1970-01-01; the order still uses the raw fecha value.
        String[] projection = {"id", "date(fecha, 'unixepoch')", "operacion", "resultado"};
        // Passing calcUri ties this loader to the notification URI set in SelectOneTableProvider,
        // so new inserts reload the list.
        return new CursorLoader(mainActivity, SelectOneTableProvider.calcUri, projection, null, null, "fecha DESC");
    }

    /*/////////////////////////OTROS MÉTODOS ABSTRACTOS/////////////////////////*/

    @Override
    public int getSelectedId() {
        /*Sin uso*/
        return 0;
    }

    @Override
    public Uri getContentUri() {
        // Must be the same URI used by the loader so refreshes and deletes act on the calculadora
        // table.
        return SelectOneTableProvider.calcUri;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new HistoryAdapter(getActivity(), this);
    }

    @Override
    public HistoryDatabase openDatabase(Context context) {
        // Null operation and result are given because this store is only used to reach the
        // database, not to insert a new calculation.
        return new CalculationStore(context, null, null);
    }
}
