/*
 * Click handler that renames one product row; blank or whitespace-only input is ignored, and the
 * untrimmed text is stored.
 */
package shoppinglist;

import android.view.View;

import com.ixnolio.multicalculator.contentProviders.SelectContentProvider;

public class ProductNameUpdateListener implements View.OnClickListener {
    public final ShoppingItemsFragment owner;
    public final int itemId;

    public ProductNameUpdateListener(ShoppingItemsFragment owner, int itemId) {
        this.owner = owner;
        this.itemId = itemId;
    }

    public void onClick(View view) {
        String productName = this.owner.nameInput.getText().toString();
        if (!productName.trim().isEmpty()) {
            // Only when execute reports success is the items URI notified and the popup hidden;
            // otherwise the popup stays open with the entered text.
            if (this.owner.database.execute("UPDATE listaProductos SET nombreProducto=? WHERE id=?", new String[]{productName, String.valueOf(itemId)})) {
                this.owner.notifyChange(SelectContentProvider.listaUri);
                this.owner.popupLayout.setVisibility(View.GONE);
            }
        }
    }
}
