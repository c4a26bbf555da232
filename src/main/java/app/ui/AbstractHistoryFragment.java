/*
 * Shows saved history in a RecyclerView fed by a Cursor loader and deletes entries after a
 * confirmation dialog. onCreateView inflates the list, builds the subclass adapter and captures
 * the DrawerActivity host. onActivityCreated then takes the host's LoaderManager and
 * ContentResolver. Loader results are pushed into the adapter. Subclasses supply the adapter,
 * database, loader id and content URI; clearing everything restarts the loader, while deleting one
 * row notifies the content URI instead.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.drawer.DrawerActivity;

import adapters.CursorRecyclerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.HistoryCallbacks;

import com.ixnolio.multicalculator.R;

import database.HistoryDatabase;

import dialogs.DialogShower;

import java.util.Objects;

public abstract class AbstractHistoryFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, HistoryCallbacks{

    /**
     * Created by createAdapter in onCreateView; its cursor is replaced by the loader callbacks.
     */
    public CursorRecyclerAdapter adapter;
    public LoaderManager loaderManager;
    public ContentResolver resolver;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable between those two
     * calls.
     */
    public DrawerActivity host;

    public RecyclerView historyList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is set in onCreateView, so this runs only after the view was created.
        loaderManager = host.loaderManager;
        resolver = host.getContentResolver();

        setHasOptionsMenu(true);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the fragment holding no activity reference once its view is gone.
        host = null;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater){
        menuInflater.inflate(R.menu.menu_historial, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Clear-all action: returns true even when there is no activity, so the item counts as
            // handled without showing the dialog.
            case R.id.accionBorrar:
            {
                final FragmentActivity activity = getActivity();
                if (activity != null){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            activity,
                            R.style.temaCustomDialogos
                    );
                    builder.setTitle(R.string.preguntaBorradoHistorial);
                    builder.setMessage(R.string.reallyDelete);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Runs only on the positive button; the negative button has a
                                    // null listener and just dismisses the dialog.
                                    final HistoryDatabase base = openDatabase(getContext());
                                    Objects.requireNonNull(base);
                                    // Null arguments suit this statement because it has no
                                    // placeholders.
                                    base.execute("DELETE FROM " + base.getTableName(), null);
                                    // A loader id of -1 means there is no loader to refresh;
                                    // otherwise restarting reruns the query so the list shows the
                                    // now empty table.
                                    final int id = getSelectedId();
                                    if (id != -1) {
                                        loaderManager.restartLoader(id, null, AbstractHistoryFragment.this);
                                    }
                                }
                            });
                    builder.setNegativeButton(R.string.no, null);
                    builder.setIcon(R.drawable.alerta);
                    DialogShower.show(activity, builder.create());
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDeleteRequested(int id) {
        final FragmentActivity activity = getActivity();
        if (activity != null){
            final AlertDialog.Builder builder = new AlertDialog.Builder(
                    activity,
                    R.style.temaCustomDialogos
                );
            builder.setTitle(R.string.preguntaBorradoHistorialItem);
            builder.setMessage(R.string.reallyDeleteItem);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        final HistoryDatabase base = openDatabase(getContext());
                        Objects.requireNonNull(base);
                        // The id is bound as a placeholder argument, so id 7 gives {"7"};
                        // observers of the content URI are notified only when execute reports
                        // success.
                        if (base.execute("DELETE FROM " + base.getTableName() + " WHERE id=?",
                                new String[]{String.valueOf(id)})) {
                            notifyChanged(getContentUri());
                        }
                    }
                });
            builder.setNegativeButton(R.string.no, null);
            builder.setIcon(R.drawable.alerta);
            DialogShower.show(activity, builder.create());
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        View inflated = layoutInflater.inflate(R.layout.disposicion_historial, viewGroup,
                false);
        Context context = getContext();

        historyList = inflated.findViewById(R.id.historialGrupo);
        historyList.setLayoutManager(new LinearLayoutManager(context));

        adapter = createAdapter();
        historyList.setAdapter(adapter);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        host = (DrawerActivity) getActivity();

        return inflated;
    }

    public abstract CursorRecyclerAdapter createAdapter();

    public abstract HistoryDatabase openDatabase(Context context);

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Hands the freshly loaded cursor to the adapter, replacing whatever it showed before.
        adapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Null makes the adapter let go of the cursor the loader is about to discard.
        adapter.changeCursor(null);
    }

    public abstract int getSelectedId();

    public abstract Uri getContentUri();
    public void notifyChanged(Uri uri){
        // Depends on resolver, which is only assigned in onActivityCreated.
        resolver.notifyChange(uri, null);
    }
}
