/*
 * Shows the products of one shopping list from the inherited cursor and turns taps into writes on
 * listaProductos. Outside edit mode, a row tap flips the product's crossed-out flag. In edit mode,
 * a row tap opens a rename popup and the icon asks before deleting the product. Each successful
 * write calls the host fragment's notifyChange with the list URI; the holders never change their
 * own views, so a row shows its new state only once it is rebound. The palette must be set before
 * binding, because every row reads its colors from it.
 */
package adapters;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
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

import callbacks.ProductsFragmentCallback;
import dialogs.DialogShower;
import database.DatabaseHelper;
import shoppinglist.ListPalette;
import shoppinglist.ProductNameUpdateListener;
import shoppinglist.ShoppingItemsFragment;

public class ShoppingItemAdapter extends CursorRecyclerAdapter
{
    public ProductsFragmentCallback host;
    /**
     * Switches the icon to a delete button and row taps to renaming; rows already bound reflect
     * the change only after they are rebound.
     */
    public boolean editMode;
    /**
     * Palette of the list being shown; set by ShoppingListsAdapter before the items are
     * loaded and used for every row's colors.
     */
    public ListPalette palette;

    public class ShoppingItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView nameView;
        public ImageView iconView;
        /**
         * Copied from column 2 at bind time; the tap handler writes its opposite back.
         */
        public boolean crossedOut;
        /**
         * Database id of the product, used as the WHERE argument of the delete, rename and
         * cross-out.
         */
        public int productId;
        public View root;

        public ShoppingItemHolder(View view)
        {
            super(view);
            nameView = (TextView) view.findViewById(R.id.nombreProducto);
            iconView = (ImageView) view.findViewById(R.id.iconoProducto);
            view.setOnClickListener(this);
            iconView.setOnClickListener(this);
            root = view;
        }

        @Override
        public void onClick(View view)
        {
            // The icon has its own listener, so a tap on it arrives here with the icon's id rather
            // than the row's.
            if(view.getId() == R.id.iconoProducto)
            {
                // Outside edit mode the icon only marks a crossed-out product, and taps on it do
                // nothing.
                if(editMode)
                {
                    // If the referenced activity is gone, no dialog is shown.
                    FragmentActivity activity = activityRef.get();

                    if(activity != null)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.temaCustomDialogos);

                        builder.setTitle(R.string.preguntaBorradoProductoCompra);
                        builder.setMessage(R.string.realmenteBorrarProductoCompra);

                        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int i)
                            {
                                // The host is cast to ShoppingItemsFragment, so this adapter has
                                // to be hosted by that fragment type.
                                ShoppingItemsFragment fragment = (ShoppingItemsFragment) outerAdapter().host;
                                DatabaseHelper database = fragment.database;

                                // The fragment is notified only when execute returns true.
                                if(database.execute("DELETE FROM listaProductos WHERE id=?",
                                        new String[]{String.valueOf(productId)}))
                                {
                                    fragment.notifyChange(SelectContentProvider.listaUri);
                                }
                            }
                        });
                        builder.setNegativeButton(R.string.no, null);
                        builder.setIcon(R.drawable.alerta);
                        DialogShower.show(activity, builder.create());
                    }
                }
            }
            else
            {
                if(editMode)
                {
                    ShoppingItemsFragment fragment = (ShoppingItemsFragment) outerAdapter().host;
                    String name = nameView.getText().toString();
                    // The fragment keeps the popup's text field in nameInput, prefilled with the
                    // current name; ProductNameUpdateListener receives the fragment and productId
                    // to apply the name on submit.
                    View popup = fragment.inflatePopup(R.layout.disposicion_popup_editar_nombre_lista);
                    (fragment.nameInput = (EditText) popup.findViewById(R.id.nombreElemento)).setText(name);
                    ((TextView) popup.findViewById(R.id.tituloEditarNombre)).setText(R.string.editarNombreProducto);
                    ((Button) popup.findViewById(R.id.submit))
                            .setOnClickListener(new ProductNameUpdateListener(fragment, productId));
                }
                else
                {
                    // Inverts the bound flag; for example, a product shown crossed out (true) is
                    // written back as 0.
                    int newState = !crossedOut ? 1 : 0;
                    ShoppingItemsFragment fragment = (ShoppingItemsFragment) outerAdapter().host;
                    DatabaseHelper database = fragment.database;

                    if(database.execute("UPDATE listaProductos SET tachado=? WHERE id=?",
                            new String[]{String.valueOf(newState), String.valueOf(productId)}))
                    {
                        fragment.notifyChange(SelectContentProvider.listaUri);
                    }
                }
            }
        }

        private ShoppingItemAdapter outerAdapter() { return ShoppingItemAdapter.this; }
    }

    public ShoppingItemAdapter(FragmentActivity activity, ProductsFragmentCallback host)
    {
        super(activity);
        this.host = host;
        editMode = false;
    }

    @Override
    public int getLayoutId() { return R.layout.disposicion_elemento_lista_compra; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id)
    {
        return new ShoppingItemHolder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ShoppingItemHolder holder = (ShoppingItemHolder) viewHolder;

        cursor.moveToPosition(position);

        // Even and odd rows get different background shades, e.g. row 0 uses the background, row 1
        // the alternate one.
        boolean isEven = position % 2 == 0;

        holder.productId = cursor.getInt(0);

        TextView nameView = holder.nameView;
        String name = cursor.getString(1);

        boolean crossedOut;

        // Every row takes its name color from the palette, so the palette must be non-null before
        // the first bind.
        nameView.setTextColor(resolveColor(palette.getNameColor()));

        int drawable;

        // Column 2 holds the crossed-out flag, and only the value 1 counts as crossed out.
        if(cursor.getInt(2) ==  1)
        {
            crossedOut = true;

            // The name is escaped before it goes into HTML, so markup characters in it are shown.
            nameView.setText(Html.fromHtml("<strike>" + TextUtils.htmlEncode(name) + "</strike>"));

            ImageView iconView = holder.iconView;
            iconView.setVisibility(View.VISIBLE);

            // A crossed-out row always shows an icon: a delete icon in edit mode, a check mark
            // otherwise.
            if(editMode)
            {
                palette.getDeleteTint();
                drawable = R.drawable.delete;
            }
            else
            {
                palette.getCheckTint();
                drawable = R.drawable.check;
            }

            iconView.setImageResource(drawable);
        }
        else
        {
            crossedOut = false;

            if(editMode)
            {
                ImageView iconView = holder.iconView;
                iconView.setVisibility(View.VISIBLE);
                palette.getDeleteTint();
                iconView.setImageResource(R.drawable.delete);
            }
            else
            {
                // Rows that aren't crossed out hide the icon outside edit mode, so tapping the row
                // is the only way to cross them out.
                holder.iconView.setVisibility(View.GONE);
            }

            // Set as plain text, so a recycled row loses any strike-through from its earlier item.
            nameView.setText(name);
        }

        holder.crossedOut = crossedOut;

        // Rows alternate between the palette's two backgrounds, and the chosen value goes through
        // resolveColor before it is applied.
        int color = isEven ? palette.getBackground() : palette.getAlternateBackground();
        int backgroundColor = resolveColor(color);
        holder.root.setBackgroundColor(backgroundColor);
    }
}
