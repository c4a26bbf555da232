/*
 * Shows the saved shopping lists from the inherited cursor, coloring each row with the ListPalette
 * entry whose db id matches the list's stored color. In edit mode, a row tap opens a rename popup,
 * and the date gives way to a delete icon that, after confirmation, removes the list's products
 * and then the list. Outside edit mode, a tap points the hosting DrawerActivity's items fragment
 * at the tapped list, gives its adapter the list's palette, restarts its loader and shows that
 * fragment.
 */
package adapters;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.contentProviders.SelectContentProvider;

import app.drawer.DrawerActivity;
import callbacks.ListsFragmentCallback;
import dialogs.DialogShower;
import database.DatabaseHelper;
import shoppinglist.ListPalette;
import shoppinglist.ListRenameListener;
import shoppinglist.ShoppingItemsFragment;
import shoppinglist.ShoppingListsFragment;

public class ShoppingListsAdapter extends CursorRecyclerAdapter
{
    public ListsFragmentCallback host;
    /**
     * Decides between the date and the delete icon at bind time, and between renaming and opening
     * the list on a tap.
     */
    public boolean editMode;

    public class ShoppingListsHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView dateView, nameView;
        public ImageView deleteIcon;
        /**
         * Database id of the list, set from column 0 at bind time and used by delete, rename and
         * open.
         */
        public int listId;
        /**
         * Palette found for this row at bind time; it is passed on to the items adapter when the
         * list is opened.
         */
        public ListPalette palette;
        public View root;

        public ShoppingListsHolder(View view)
        {
            super(view);
            dateView = (TextView) view.findViewById(R.id.fechaListaCompra);
            nameView = (TextView) view.findViewById(R.id.nombreListaCompra);
            deleteIcon = (ImageView) view.findViewById(R.id.iconoBorrarLista);
            view.setOnClickListener(this);
            deleteIcon.setOnClickListener(this);
            root = view;
        }

        @Override
        public void onClick(View view)
        {
            // The delete icon has its own listener and is shown only by binds made in edit mode.
            if(view.getId() == R.id.iconoBorrarLista)
            {
                // If the referenced activity is gone, no dialog is shown.
                FragmentActivity activity = activityRef.get();

                if(activity != null)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.temaCustomDialogos);

                    builder.setTitle(R.string.preguntaBorradoListaCompra);
                    builder.setMessage(R.string.realmenteBorrarListaCompra);

                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int i)
                        {
                            // The host must be a ShoppingListsFragment, whose database runs both
                            // deletes.
                            ShoppingListsFragment fragment = (ShoppingListsFragment) outerAdapter().host;
                            DatabaseHelper database = fragment.database;

                            // the list's products go first, then the list itself
                            boolean productsDeleted = database.execute(
                                    "DELETE FROM listaProductos WHERE id IN (SELECT idProducto FROM listaCompra WHERE idLista=?)",
                                    new String[]{String.valueOf(listId)});
                            String[] args = {String.valueOf(listId)};

                            // The && short-circuits: if the products delete fails, the list row is
                            // not deleted and nothing is notified. The lists URI is notified only
                            // when both statements succeed.
                            if(productsDeleted && database.execute("DELETE FROM listasCompra WHERE id=?", args))
                            {
                                fragment.notifyChange(SelectContentProvider.listasUri);
                            }
                        }
                    });
                    builder.setNegativeButton(R.string.no, null);
                    builder.setIcon(R.drawable.alerta);
                    DialogShower.show(activity, builder.create());
                }
            }
            else
            {
                if(editMode)
                {
                    // The rename popup's text field is kept in the fragment's nameInput;
                    // ListRenameListener receives the fragment and listId to save the edited name.
                    ShoppingListsFragment fragment = (ShoppingListsFragment) outerAdapter().host;
                    String name = nameView.getText().toString();
                    View popup = fragment.inflatePopup(R.layout.disposicion_popup_editar_nombre_lista);
                    (fragment.nameInput = (EditText) popup.findViewById(R.id.nombreElemento)).setText(name);
                    ((TextView) popup.findViewById(R.id.tituloEditarNombre)).setText(R.string.editarNombreLista);
                    ((Button) popup.findViewById(R.id.submit))
                            .setOnClickListener(new ListRenameListener(fragment, listId));
                }
                else
                {
                    // The items fragment is reached through the DrawerActivity's rightFragment,
                    // which must be a ShoppingItemsFragment whose adapter is a
                    // ShoppingItemAdapter.
                    DrawerActivity activity = ((ShoppingListsFragment) outerAdapter().host).host;
                    ShoppingItemsFragment itemsFragment = (ShoppingItemsFragment) activity.rightFragment;
                    // The list id and palette are set first, so they are already in place when
                    // loader 1 is restarted with the fragment as its callbacks.
                    itemsFragment.listId = listId;
                    ((ShoppingItemAdapter) itemsFragment.adapter).palette = palette;
                    itemsFragment.loaderManager.restartLoader(1, null, itemsFragment);
                    // The fragment is shown right after the restart request; the loader delivers
                    // its data later.
                    activity.showRightFragment();
                }
            }
        }

        private ShoppingListsAdapter outerAdapter() { return ShoppingListsAdapter.this; }
    }

    public ShoppingListsAdapter(FragmentActivity activity, ListsFragmentCallback host)
    {
        super(activity);
        this.host = host;
        editMode = false;
    }

    @Override
    public int getLayoutId() { return R.layout.disposicion_elemento_listas_compra; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new ShoppingListsHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ShoppingListsHolder holder = (ShoppingListsHolder) viewHolder;

        cursor.moveToPosition(position);

        holder.listId = cursor.getInt(0);
        TextView dateView = holder.dateView;
        String date = cursor.getString(1);
        TextView nameView = holder.nameView;
        nameView.setText(cursor.getString(2));
        // Column 3 stores the list's color as a palette db id, not as a color value.
        int dbColor = cursor.getInt(3);
        ListPalette[] colors = ListPalette.values();
        ListPalette palette = null;

        // Finds the palette entry whose db id equals the stored color; with no match the palette
        // stays null.
        for(ListPalette color : colors)
        {
            if(color.getDbId() == dbColor)
            {
                palette = color;
                break;
            }
        }

        holder.palette = palette;

        ImageView deleteView = holder.deleteIcon;

        nameView.setTextColor(resolveColor(palette.getNameColor()));

        if(editMode)
        {
            palette.getDeleteTint();
            deleteView.setImageResource(R.drawable.delete);
            deleteView.setVisibility(View.VISIBLE);
            // In edit mode the date is hidden and the delete icon takes its place.
            dateView.setVisibility(View.GONE);
        }
        else
        {
            // Outside edit mode the date is shown in the palette's date color, and the delete icon
            // is hidden so it can't be tapped.
            dateView.setText(date);
            dateView.setTextColor(resolveColor(palette.getDateColor()));
            dateView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.GONE);
        }

        // Every list row uses the palette's main background; unlike the item rows, there is no
        // alternating shade.
        int backgroundColor = resolveColor(palette.getBackground());
        holder.root.setBackgroundColor(backgroundColor);
    }
}
