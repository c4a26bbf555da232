/*
 * Shows every shopping list, most recent date first, and lets the user add lists through a popup.
 * Loader id 0 queries the lists URI with a projection that turns the stored Unix-seconds value
 * into a date string with SQLite's date(...,'unixepoch'). New lists are written through a
 * ListsDatabase created in onCreateView, and the lists URI is then notified so the loader reloads.
 */
package shoppinglist;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixnolio.multicalculator.CalculoCompras;
import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.contentProviders.SelectContentProvider;

import adapters.CursorRecyclerAdapter;
import adapters.ShoppingListsAdapter;

import shoppingdb.ListsDatabase;

import java.util.Random;

import callbacks.ListsFragmentCallback;

public class ShoppingListsFragment extends ListBaseFragment implements ListsFragmentCallback {
    public CalculoCompras calculator;
    public EditText nameInput;
    public ListsDatabase database;

    @Override
    public void setEditMode(boolean edit) {
        ((ShoppingListsAdapter) this.adapter).editMode = edit;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new ShoppingListsAdapter(this.getActivity(), this);
    }

    @Override
    public int getMenuResource() {
        return R.menu.menu_listas_compra;
    }

    @Override
    public int getPlaceholderResId() {
        return R.string.placeHolderListaCompra;
    }

    public void showAddListPopup() {
        final View popupView = this.inflatePopup(R.layout.disposicion_popup_agregar_nombre_lista);
        nameInput = popupView.findViewById(R.id.nombreElemento);
        ((TextView) popupView.findViewById(R.id.tituloAgregarNombre)).setText(R.string.agregarNombreLista);

        ((Button) popupView.findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String listName = nameInput.getText().toString();
                if (!listName.trim().isEmpty()) {
                    // nextInt(8) returns 0 to 7, so themeId ranges over 1 to 8; for example, a
                    // draw of 0 gives theme 1.
                    int themeId = new Random().nextInt(8) + 1;
                    if (database.execute(
                            "INSERT INTO listasCompra (id,fecha,nombre,idTema) VALUES (null, strftime('%s', 'now'), ?, ?)", new String[]{listName, String.valueOf(themeId)})) {
                        notifyChange(SelectContentProvider.listasUri);
                    }
                    // The popup closes even when the insert fails.
                    popupLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dropping an old loader 0 makes initLoader build a new one through onCreateLoader.
        if (this.loaderManager.getLoader(0) != null) {
            this.loaderManager.destroyLoader(0);
        }
        this.loaderManager.initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, viewGroup, savedInstanceState);
        // Read after super.onCreateView has set host; onCreateLoader uses it as the loader's
        // context.
        this.calculator = (CalculoCompras) this.host;
        database = new ListsDatabase(this.getContext());

        // Configuración pop-up
        ((ImageButton) view.findViewById(R.id.cerrarPopup)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.calculator = null;
        // Loader 0 goes with the view and is created again on the next onActivityCreated.
        this.loaderManager.destroyLoader(0);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] projection = {"id", "date(fecha, 'unixepoch')", "nombre", "idTema"};
        // Sorting on the raw seconds puts the most recently created or renamed list first, because
        // renaming also rewrites fecha.
        return new CursorLoader(this.calculator, SelectContentProvider.listasUri, projection, null, null, "fecha DESC");
    }
}
