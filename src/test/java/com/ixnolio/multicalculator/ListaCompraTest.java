/*
 * Robolectric tests that drive the shopping-list screen the way a user does, through drawer rows,
 * menu items, the name popup and confirmation dialogs, then check the adapters, row views and
 * database tables. open must run first in each test, because every other instance helper reads the
 * controller, screen and fragment fields it sets. The action helpers (submit, addList, openList,
 * confirm) end by calling idle, so the inserts, updates and loader reloads they cause have
 * finished before the next assertion runs. row forces a layout before returning a holder, and
 * count reads the database directly so tests can check rows that no view shows.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;

import adapters.ShoppingItemAdapter.ShoppingItemHolder;
import adapters.ShoppingListsAdapter.ShoppingListsHolder;
import database.DatabaseHelper;
import shoppinglist.ListBaseFragment;
import shoppinglist.ListPalette;
import shoppinglist.ShoppingItemsFragment;
import shoppinglist.ShoppingListsFragment;

/** Shopping lists (drawer rows 3 and 4) and their products, on a phone. */
@RunWith(RobolectricTestRunner.class)
public class ListaCompraTest {

    /**
     * Kept as a field so a test can tear the activity down and call open again to check what was
     * persisted.
     */
    private ActivityController<CalculoCompras> controller;
    private CalculoCompras screen;
    private ShoppingListsFragment lists;
    private ShoppingItemsFragment items;

    /**
     * The casts assume that the drawer row opens a screen with the lists in the left fragment and
     * the products in the right one. The final idle lets the first loader results arrive before
     * any assertion.
     */
    private void open(int row) {
        controller = Screens.fromDrawer(row);
        screen = controller.get();
        lists = (ShoppingListsFragment) screen.leftFragment;
        items = (ShoppingItemsFragment) screen.rightFragment;
        idle();
    }

    /** The loaders query on androidx's loader thread pool: wait until it has run every task. */
    static void idle() {
        // The executor is a static field read by reflection through a class name string, so a
        // change to that name makes this lookup throw.
        ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(ListaCompraTest.class.getClassLoader(), "androidx.loader.content.ModernAsyncTask"),
                "THREAD_POOL_EXECUTOR");
        // Runs at least once and exits only when every task given to the pool has completed and
        // the main looper has nothing queued. Both are checked because a finished query posts its
        // result to the main looper, and handling that can start another query. The short sleep
        // lets the worker thread progress, and there is no timeout, so a task that never finishes
        // hangs the test.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        } while (pool.getCompletedTaskCount() != pool.getTaskCount() || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * A RecyclerView creates and binds holders only during layout, so the list is measured and
     * laid out at an exact 1080 by 1800 pixels first. The result is null for a position that is
     * off screen or beyond the item count.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Types a name into the open popup and submits it. */
    private static void submit(ListBaseFragment fragment, String name) {
        ((EditText) fragment.popupContainer.findViewById(R.id.nombreElemento)).setText(name);
        // Submitting triggers a database write and a reload, so idle is needed before callers read
        // the adapter.
        fragment.popupContainer.findViewById(R.id.submit).performClick();
        idle();
    }

    /** Adds a list, then dates every list a minute earlier so that the next one is newer. */
    private void addList(String name) {
        // The menu item opens the popup that submit then fills in.
        shadowOf(screen).clickMenuItem(R.id.accionAgregarLista);
        submit(lists, name);
        try (DatabaseHelper db = new DatabaseHelper(screen)) {
            // Moves fecha back by 60 for every list, including the one just added. Because of
            // that, the next list added is newer and sits at position 0, and openList(0) right
            // after an add opens that list.
            db.execute("UPDATE listasCompra SET fecha=fecha-60", null);
        }
    }

    private void addProduct(String name) {
        shadowOf(screen).clickMenuItem(R.id.accionAgregarProducto);
        submit(items, name);
    }

    /**
     * With edit mode off, a tap on a row opens its products, and idle lets the product loader fill
     * the right pane.
     */
    private void openList(int position) {
        row(lists.recyclerView, position).itemView.performClick();
        idle();
    }

    /**
     * Assumes the latest dialog is an AlertDialog, and accepts it with the positive button.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The TextView id depends on which list is passed: the list names for the lists' RecyclerView,
     * and the product names for any other RecyclerView.
     */
    private String name(RecyclerView list, int position) {
        return ((android.widget.TextView) row(list, position).itemView.findViewById(
                list == lists.recyclerView ? R.id.nombreListaCompra : R.id.nombreProducto)).getText().toString();
    }

    /**
     * Reads column 0 of the first row, which suits the count(*) queries used here. The helper and
     * the cursor are both closed by the try-with-resources.
     */
    private int count(String sql) {
        try (DatabaseHelper db = new DatabaseHelper(screen); Cursor c = db.database.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void addingAListShowsItWithTodaysDateAndAListColour() {
        open(4);
        assertEquals("Lista de la compra", screen.getTitle().toString());
        assertEquals(View.VISIBLE, lists.placeholderView.getVisibility());
        // submit does not open the popup, so the menu item is clicked here before each attempt.
        shadowOf(screen).clickMenuItem(R.id.accionAgregarLista);
        // An empty name adds nothing and the popup stays open.
        submit(lists, "  ");
        assertEquals(View.VISIBLE, lists.popupLayout.getVisibility());
        assertEquals(0, lists.adapter.getItemCount());
        submit(lists, "Compra");
        assertEquals(View.GONE, lists.popupLayout.getVisibility());
        assertEquals(1, lists.adapter.getItemCount());
        ShoppingListsHolder holder = (ShoppingListsHolder) row(lists.recyclerView, 0);
        assertEquals("Compra", holder.nameView.getText().toString());
        // The date text is expected in yyyy-MM-dd form for today's date in UTC.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(day.format(new Date()), holder.dateView.getText().toString());
        int colour = ((ColorDrawable) holder.itemView.getBackground()).getColor();
        // The background may be any one of the palette colours, so the test only requires a match
        // with one of them.
        boolean oneOfEight = false;
        for (ListPalette p : ListPalette.values())
            oneOfEight |= ContextCompat.getColor(screen, p.getBackground()) == colour;
        assertTrue(oneOfEight);
    }

    @Test
    public void editModeRenamesAListAndItsIconDeletesItWithItsProducts() {
        open(3);
        addList("Casa");
        openList(0);
        addProduct("Leche");
        screen.onBackPressed();
        addList("Oficina");
        openList(0);
        addProduct("Cafe");
        screen.onBackPressed();
        idle();

        shadowOf(screen).clickMenuItem(R.id.accionEditarLista);
        assertTrue(lists.editMode);
        // In edit mode a tap opens the prefilled popup instead of the list. Casa is at position 1
        // because Oficina was added after it and is newer.
        row(lists.recyclerView, 1).itemView.performClick();
        assertEquals("Casa", ((EditText) lists.popupContainer.findViewById(R.id.nombreElemento)).getText().toString());
        submit(lists, "Casa grande");
        // A rename dates the list now, so it moves to the top.
        assertEquals("Casa grande", name(lists.recyclerView, 0));
        assertEquals("Oficina", name(lists.recyclerView, 1));

        // After the rename moved Casa grande to the top, Oficina sits at position 1.
        ShoppingListsHolder oficina = (ShoppingListsHolder) row(lists.recyclerView, 1);
        assertEquals(View.VISIBLE, oficina.deleteIcon.getVisibility());
        oficina.deleteIcon.performClick();
        confirm();
        assertEquals(1, lists.adapter.getItemCount());
        assertEquals("Casa grande", name(lists.recyclerView, 0));
        // Deleting a list removes its products and keeps the other list's.
        assertEquals(1, count("SELECT count(*) FROM listaProductos"));
        assertEquals(1, count("SELECT count(*) FROM listaProductos WHERE nombreProducto='Leche'"));
    }

    @Test
    public void tappingAListOpensItsProductsAndBackReturnsToTheLists() {
        open(4);
        addList("Mercado");
        assertTrue(lists.isVisible());
        assertFalse(items.isVisible());
        openList(0);
        assertFalse(lists.isVisible());
        assertTrue(items.isVisible());
        assertEquals(View.VISIBLE, items.placeholderView.getVisibility());
        screen.onBackPressed();
        idle();
        assertTrue(lists.isVisible());
        assertFalse(items.isVisible());
    }

    @Test
    public void productsAreAddedCrossedOutAndBackRenamedAndDeleted() {
        open(4);
        addList("Compra");
        openList(0);
        addProduct("Leche");
        assertEquals(1, items.adapter.getItemCount());
        ShoppingItemHolder leche = (ShoppingItemHolder) row(items.recyclerView, 0);
        // A product that is not crossed out has its icon hidden.
        assertEquals(View.GONE, leche.iconView.getVisibility());

        // A tap toggles the crossed-out state. The holder is fetched again after idle because the
        // rebind after the update may use a different holder.
        leche.itemView.performClick();
        idle();
        leche = (ShoppingItemHolder) row(items.recyclerView, 0);
        assertTrue(leche.crossedOut);
        // The range 0 to 5 covers the full length of "Leche".
        assertEquals(1, ((Spanned) leche.nameView.getText()).getSpans(0, 5, StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, leche.iconView.getVisibility());
        leche.itemView.performClick();
        idle();
        leche = (ShoppingItemHolder) row(items.recyclerView, 0);
        assertFalse(leche.crossedOut);
        // Once it is no longer crossed out, the name is plain text with no spans at all.
        assertFalse(leche.nameView.getText() instanceof Spanned);

        shadowOf(screen).clickMenuItem(R.id.accionEditarProducto);
        leche.itemView.performClick();
        submit(items, "Pan");
        // In edit mode the row icon asks for deletion, and confirm accepts that request.
        assertEquals("Pan", name(items.recyclerView, 0));
        ((ShoppingItemHolder) row(items.recyclerView, 0)).iconView.performClick();
        confirm();
        assertEquals(0, items.adapter.getItemCount());
        assertEquals(View.VISIBLE, items.placeholderView.getVisibility());
    }

    @Test
    public void eachListKeepsItsOwnProductsAfterReopeningTheScreen() {
        open(4);
        addList("A");
        openList(0);
        addProduct("Arroz");
        screen.onBackPressed();
        addList("B");
        openList(0);
        addProduct("Bananas");
        addProduct("Berenjena");
        screen.onBackPressed();
        // The activity is destroyed completely, so after the second open both lists and their
        // products come back from the database.
        controller.pause().stop().destroy();

        open(4);
        assertEquals(2, lists.adapter.getItemCount());
        // B was added after A, so it is newer and comes first. That puts A at position 1.
        assertEquals("B", name(lists.recyclerView, 0));
        openList(1);
        assertEquals(1, items.adapter.getItemCount());
        assertEquals("Arroz", name(items.recyclerView, 0));
        screen.onBackPressed();
        openList(0);
        assertEquals(2, items.adapter.getItemCount());
        // Bananas is expected first of the two products in B.
        assertEquals("Bananas", name(items.recyclerView, 0));
    }
}
