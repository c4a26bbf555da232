/*
 * Shows the products of one shopping list, chosen by listId, and lets the user add products
 * through a popup. Loader id 1 queries the items URI, passing the list id as the single selection
 * argument. Writes go through a ProductsDatabase opened in onCreateView and then notify that URI
 * so the loader refreshes. Adding a product takes two inserts: first the product row, then a link
 * row joining it to the current list using the first insert's row id.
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
import adapters.ShoppingItemAdapter;

import shoppingdb.ProductsDatabase;

import callbacks.ProductsFragmentCallback;

public class ShoppingItemsFragment extends ListBaseFragment implements ProductsFragmentCallback {
    public EditText nameInput;
    /**
     * Zero means no list is chosen; showAddItemPopup then returns without opening anything.
     */
    public int listId;
    public ProductsDatabase database;
    /**
     * The host activity cast to its concrete type; onCreateLoader passes it as the loader's
     * context, so it must be set before the loader is created.
     */
    public CalculoCompras calculator;

    @Override
    public void setEditMode(boolean edit) {
        ((ShoppingItemAdapter) this.adapter).editMode = edit;
    }

    @Override
    public CursorRecyclerAdapter createAdapter() {
        return new ShoppingItemAdapter(this.getActivity(), this);
    }

    @Override
    public int getMenuResource() {
        return R.menu.menu_lista_compra;
    }

    @Override
    public int getPlaceholderResId() {
        return R.string.placeHolderProductoCompra;
    }

    public void showAddItemPopup() {
        if (listId == 0)
            return;

        // Reuses the list-name popup layout; only its title changes to the product prompt.
        final View popupView = this.inflatePopup(R.layout.disposicion_popup_agregar_nombre_lista);
        nameInput = popupView.findViewById(R.id.nombreElemento);
        ((TextView) popupView.findViewById(R.id.tituloAgregarNombre)).setText(R.string.agregarNombreProducto);

        ((Button) popupView.findViewById(R.id.submit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String productName = nameInput.getText().toString();
                if (!productName.trim().isEmpty()) {
                    // Create new shopping item
                    boolean successful = database.execute(
                            "INSERT INTO listaProductos (id,nombreProducto,tachado) VALUES (null, ?, ?)", new String[]{productName, String.valueOf(0)});

                    int productId;
                    Cursor cursor = null;
                    try {
                        // SQLite's last_insert_rowid() gives the rowid of the latest insert on
                        // this connection, so it has to run right after the product insert and
                        // before the link insert.
                        cursor = database.database.rawQuery("SELECT last_insert_rowid()", null);
                        cursor.moveToFirst();
                        productId = cursor.getInt(0);
                    } catch (Exception ex) {
                        // Any failure while reading the id marks the whole add as failed, and the
                        // && below then skips the link insert.
                        successful = false;
                        productId = 0;
                    } finally {
                        if (cursor != null && !cursor.isClosed())
                            cursor.close();
                    }

                    // Assign the new item to the current list
                    successful = successful && database.execute(
                            "INSERT INTO listaCompra (idLista,idProducto) VALUES (?, ?)", new String[]{String.valueOf(listId), String.valueOf(productId)}
                    );

                    // The URI is notified only when both inserts succeeded. The popup closes
                    // either way, unlike the rename listeners, which keep it open on failure.
                    if (successful) {
                        notifyChange(SelectContentProvider.listaUri);
                    }
                    popupLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An existing loader 1 is destroyed first, so initLoader calls onCreateLoader again and
        // the query uses the current listId instead of reusing the old one.
        if (this.loaderManager.getLoader(1) != null) {
            this.loaderManager.destroyLoader(1);
        }
        this.loaderManager.initLoader(1, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, viewGroup, savedInstanceState);
        // host is set by super.onCreateView just above, so this cast has to come after it.
        this.calculator = (CalculoCompras) this.host;
        database = new ProductsDatabase(this.getContext());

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
        // Removes the loader along with the view; onActivityCreated creates it again for the next
        // view.
        this.loaderManager.destroyLoader(1);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection string is given, only selectionArgs holding listId; the provider behind
        // listaUri decides how that argument is applied.
        return new CursorLoader(this.calculator, SelectContentProvider.listaUri, null, null, new String[]{String.valueOf(listId)}, null);
    }
}
