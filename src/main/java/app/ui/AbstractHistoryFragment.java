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

import activities.DrawerActivity;

import adapters.CursorRecyclerAdapter;

import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.HistoryCallbacks;

import com.ixnolio.multicalculator.R;

import database.HistoryDatabase;

import display.DialogShower;

import java.util.Objects;

import loaders.DataLoader;

import loading.LoadCoordinator;

/**
 * Relies on the host DrawerActivity for its loader manager and content resolver, so the view must
 * be created first.
 */
public abstract class AbstractHistoryFragment extends o_2 implements LoadCoordinator.Callbacks, HistoryCallbacks{

    public CursorRecyclerAdapter adapter;
    public LoadCoordinator loaderManager;
    public ContentResolver resolver;
    public DrawerActivity host;

    public RecyclerView historyList;

    @Override
    public void T(Bundle savedInstanceState) {
        L = true;
        // The host is set in X, so this runs only after the view was created.
        loaderManager = host.loaderManager;
        resolver = host.getContentResolver();

        y0(true);

    }
    @Override
    public void Y() {
        L = true;
        // After this the host is null while dialog callbacks may still use loaderManager and
        // resolver.
        host = null;
    }
    @Override
    public void W(Menu menu, MenuInflater menuInflater){
        menuInflater.inflate(R.menu.menu_historial, menu);
    }

    @Override
    public boolean d0(MenuItem item) {
        switch (item.getItemId()){
            case R.id.accionBorrar:
            {
                final r_2 activity = v();
                if (activity != null){
                    final androidx.appcompat.app.d_2.a_2 dialogLabel = new androidx.appcompat.app.d_2.a_2(
                            activity,
                            R.style.temaCustomDialogos
                    );
                    dialogLabel.f(R.string.preguntaBorradoHistorial);
                    dialogLabel.b(R.string.reallyDelete);
                    dialogLabel.d(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The database comes from the subclass and must not be null,
                                    // or the confirm action throws.
                                    final HistoryDatabase base = openDatabase(y());
                                    Objects.requireNonNull(base);
                                    // Deletes every row of the table; no content change is
                                    // notified, so only the loader restart refreshes the list.
                                    base.execute("DELETE FROM " + base.getTableName(), null);
                                    final int id = getSelectedId();
                                    // -1 means nothing is selected, so no loader is restarted.
                                    if (id != -1) {
                                        loaderManager.restart((int) id, null, AbstractHistoryFragment.this);
                                    }
                                }
                            });
                    dialogLabel.c(R.string.no, null);
                    dialogLabel.a.c = R.drawable.alerta;
                    DialogShower.show(activity, dialogLabel.a());
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDeleteRequested(int id) {
        final r_2 activity = v();
        if (activity != null){
            final androidx.appcompat.app.d_2.a_2 dialogLabel = new androidx.appcompat.app.d_2.a_2(
                    activity,
                    R.style.temaCustomDialogos
                );
            dialogLabel.f(R.string.preguntaBorradoHistorialItem);
            dialogLabel.b(R.string.reallyDeleteItem);
            dialogLabel.d(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        final HistoryDatabase base = openDatabase(y());
                        Objects.requireNonNull(base);
                        // The id is passed as a bound argument, not spliced into the SQL.
                        if (base.execute("DELETE FROM " + base.getTableName() + " WHERE id=?",
                                new String[]{String.valueOf(id)})) {
                            // Observers are told only when the delete reports success.
                            notifyChanged(getContentUri());
                        }
                    }
                });
            dialogLabel.c(R.string.no, null);
            dialogLabel.a.c = R.drawable.alerta;
            DialogShower.show(activity, dialogLabel.a());
        }

    }

    @Override
    public View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        View inflated = layoutInflater.inflate(R.layout.disposicion_historial, viewGroup,
                false);
        Context context = y();

        historyList = inflated.findViewById(R.id.historialGrupo);
        historyList.setLayoutManager(new LinearLayoutManager(context));

        adapter = createAdapter();
        historyList.setAdapter(adapter);
        // The activity is cast without a check, so this fragment must live in a DrawerActivity.
        host = (DrawerActivity) v();

        return inflated;
    }

    public abstract CursorRecyclerAdapter createAdapter();

    public abstract HistoryDatabase openDatabase(Context context);

    @Override
    public void onLoadFinished(DataLoader cursor, Object data) {
        // The adapter takes the new cursor; passing null on reset frees the old one.
        adapter.changeCursor((Cursor) data);
    }

    @Override
    public void onLoaderReset(DataLoader loader) {
        adapter.changeCursor(null);
    }

    public abstract int getSelectedId();

    public abstract Uri getContentUri();
    public void notifyChanged(Uri u){
        resolver.notifyChange(u, null);
    }
}
