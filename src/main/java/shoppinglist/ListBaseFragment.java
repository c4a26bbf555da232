/*
 * Shared base for the shopping screens. It builds a RecyclerView list, a popup overlay and a
 * placeholder text from one layout, and fills the list from a cursor loader. Subclasses supply the
 * adapter, menu, placeholder text and edit-mode handling. onCreateView must run before
 * onActivityCreated, which takes the host activity's loader manager and content resolver. When a
 * load finishes, the cursor goes to the adapter, and the placeholder shows only when the cursor is
 * null or empty. Writers call notifyChange on a content URI so that loaders watching it reload.
 */
package shoppinglist;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;

import adapters.CursorRecyclerAdapter;

import app.drawer.DrawerActivity;

public abstract class ListBaseFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Recycler view with this fragment's data
     */
    public RecyclerView recyclerView;

    /**
     * Adapter that defines the presentation format of this fragment's data
     */
    public CursorRecyclerAdapter adapter;

    /**
     * Host activity, cast in onCreateView and cleared in onDestroyView, so it is null whenever no
     * view exists.
     */
    public DrawerActivity host;
    /**
     * Mirrors the flag passed to setEditMode; toggleEditMode flips both together.
     */
    public boolean editMode;
    public FrameLayout popupContainer;
    public RelativeLayout popupLayout;
    public TextView placeholderView;
    /**
     * Taken from the host's own field, not from this fragment; subclasses register their loaders
     * on it by id.
     */
    public LoaderManager loaderManager;
    public ContentResolver contentResolver;

    /**
     * Subclasses push the flag into their adapter; in the shown code it is called only from
     * toggleEditMode.
     */
    public abstract void setEditMode(boolean editMode);

    public abstract CursorRecyclerAdapter createAdapter();

    public abstract int getMenuResource();

    public abstract int getPlaceholderResId();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(this.getMenuResource(), menu);
    }

    /**
     * Toggles edit mode and switches the item's icon accordingly
     */
    public void toggleEditMode(MenuItem item) {
        int itemIcon;
        if (this.editMode) {
            this.editMode = false;
            this.setEditMode(false);

            itemIcon = R.drawable.edit;
        } else {
            this.editMode = true;
            this.setEditMode(true);

            itemIcon = R.drawable.check;
        }
        item.setIcon(itemIcon);
        // Redraws every row so that the adapter's new edit flag takes effect on items already on
        // screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.disposicion_lista_compra, viewGroup, false);

        // Configuración RecyclerView
        Context context = this.getContext();
        recyclerView = view.findViewById(R.id.listaCompra);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // createAdapter runs here, before host is assigned below, so a subclass adapter cannot
        // rely on host while it is being built.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        // Configuración base
        this.host = (DrawerActivity) this.getActivity();
        this.editMode = false;

        // Configuración generación pop-ups
        popupContainer = view.findViewById(R.id.cuerpoPopup);
        popupLayout = view.findViewById(R.id.pantallaPopup);

        // Configuración placeholder
        placeholderView = (TextView) view.findViewById(R.id.placeHolderListaCompra);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // host is set in onCreateView, so this relies on the view being created before this runs.
        loaderManager = this.host.loaderManager;
        contentResolver = host.getContentResolver();

        // Permitir mostrar menú opciones
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone the activity reference is dropped; the next onCreateView sets it
        // again before onActivityCreated reads it.
        host = null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.changeCursor(data);// Pasar el cursor al adaptador
        updatePlaceholder(data != null ? data.getCount() : 0);//Comprobar si hay elementos para mostrar u ocultar placeholder
    }

    /**
     * Hides the placeholder when items is above zero. For zero or negative counts it shows the
     * placeholder and sets the subclass's text resource. It does nothing until onCreateView has
     * found the view.
     */
    public final void updatePlaceholder(int items) {
        if (placeholderView != null) {
            if (items > 0)
                placeholderView.setVisibility(View.GONE);
            else {
                placeholderView.setVisibility(View.VISIBLE);
                placeholderView.setText(this.getPlaceholderResId());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The loader's data is going away, so the adapter gets a null cursor and the empty-state
        // placeholder is shown.
        adapter.changeCursor(null);
        updatePlaceholder(0);
    }

    /**
     * Clears any earlier popup content, shows the overlay and inflates the given layout into the
     * container. Because a root is passed, View.inflate returns the container rather than the new
     * layout's root, so callers' findViewById searches inside the popup.
     */
    public View inflatePopup(int contentLayoutId) {
        popupContainer.removeAllViews();
        popupLayout.setVisibility(View.VISIBLE);
        return View.inflate(this.getContext(), contentLayoutId, popupContainer);
    }

    public void notifyChange(Uri uri) {
        // Passing null as the observer excludes none, so every observer of this URI, including
        // cursor loaders watching it, is told to reload.
        contentResolver.notifyChange(uri, null);
    }
}
