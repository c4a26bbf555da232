/*
 * Click handler for the rename popup: non-blank text from the owner's name field becomes the
 * list's name, and its date is set to the current time.
 */
package shoppinglist;

import android.view.View;

import com.ixnolio.multicalculator.contentProviders.SelectContentProvider;

public class ListRenameListener implements View.OnClickListener {
    public final ShoppingListsFragment owner;
    public final int listId;

    public ListRenameListener(ShoppingListsFragment owner, int listId) {
        this.owner = owner;
        this.listId = listId;
    }

    public void onClick(View view) {
        String listName = this.owner.nameInput.getText().toString();
        if (!listName.trim().isEmpty()) {
            // strftime('%s','now') stores Unix seconds; the lists loader turns them into a date
            // string with date(fecha,'unixepoch'). Only a successful update refreshes and closes
            // the popup.
            if (this.owner.database.execute("UPDATE listasCompra SET fecha=strftime('%s', 'now'), nombre=? WHERE id=?", new String[]{listName, String.valueOf(listId)})) {
                this.owner.notifyChange(SelectContentProvider.listasUri);
                this.owner.popupLayout.setVisibility(View.GONE);
            }
        }
    }
}
