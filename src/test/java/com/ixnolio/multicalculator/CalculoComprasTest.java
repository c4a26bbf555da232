/*
 * Drives the savings, price-quantity and fuel forms of CalculoCompras the way a user does. Each
 * test opens its form by drawer row, types into its fields, taps buttons found by their label
 * text, uses menu items and confirms dialogs. Every successful calculation is saved and listed in
 * the history pane. The tests compare computed fields, result texts and history cells, and they
 * query the content provider to check that invalid input saves nothing. The main looper is idled
 * after menu actions and dialogs so that posted work finishes before the asserts.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AbstractHistoryFragment;
import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;
import calculator.ui.PriceQuantityHistoryFragment;
import calculator.ui.PriceRatioFragment;
import fuel.FuelCalculatorFragment;
import fuel.FuelHistoryFragment;
import savings.SavingsCalculatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Savings (row 5), price-quantity (row 6) and fuel (row 7) in CalculoCompras, with their histories. */
@RunWith(RobolectricTestRunner.class)
public class CalculoComprasTest {

    /**
     * open or anotherRowReplacesBothPanes sets this field, and every helper reads its panes, so
     * one of them must run first.
     */
    private CalculoCompras screen;

    /**
     * T is inferred from the caller's variable. The cast is unchecked, so a wrong type fails only
     * where the caller uses the form.
     */
    private <T> T open(int row) {
        screen = Screens.<CalculoCompras>fromDrawer(row).get();
        @SuppressWarnings("unchecked") T form = (T) screen.leftFragment;
        return form;
    }

    /** Types {@code values} into {@code fields} (null leaves one empty) and taps the form's button. */
    private void fill(int button, EditText[] fields, String... values) {
        // Clearing first keeps the values of an earlier fill out of this one. The fields left as
        // null then stay empty.
        tap(R.string.etiquetaBotonLimpiar);
        for (int i = 0; i < values.length; i++) if (values[i] != null) fields[i].setText(values[i]);
        tap(button);
    }

    private void tap(int label) {
        // The button is looked up inside the left pane by its label string, not by an id.
        MainActivityTest.key(screen.leftFragment.getView(), screen.getString(label)).performClick();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * The label text is followed directly by the value, with nothing added between them.
     */
    private String said(int label, String value) {
        return screen.getString(label) + value;
    }

    /** The open history once its loader delivered {@code expected} rows (or after ~3 s), laid out. */
    private RecyclerView history(int expected) throws InterruptedException {
        // The right pane must be an AbstractHistoryFragment for its list to be read.
        return Screens.historyRows(((AbstractHistoryFragment) screen.rightFragment).historyList, expected);
    }

    private static String cell(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row).findViewById(id));
    }

    /** Lists two saved results, newest first; taps the older one; deletes the newer; clears all. */
    private void historyJobs(int column, String older, String newer, Runnable restored) throws Exception {
        shadowOf(screen).clickMenuItem(R.id.verHistorial);
        // Idling lets the menu's pane switch finish before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the history hides the form, so the two panes are not shown together.
        assertTrue(screen.rightFragment.isVisible() && !screen.leftFragment.isVisible());
        RecyclerView list = history(2);
        // Rows are listed newest first: row 0 holds the later save and row 1 the earlier one.
        assertEquals(newer, cell(list, 0, column));
        assertEquals(older, cell(list, 1, column));
        // Clearing before the tap makes sure the values checked by restored come from the row and
        // not from earlier input.
        tap(R.string.etiquetaBotonLimpiar);
        list.getChildAt(1).performClick();
        restored.run();
        // A long press asks for confirmation, and confirm accepts it.
        list.getChildAt(0).performLongClick();
        confirm();
        // Only the older row is left after the newer one is deleted.
        assertEquals(older, cell(history(1), 0, column));
        shadowOf(screen).clickMenuItem(R.id.accionBorrar);
        confirm();
        history(0);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the positive button posted, such as the delete, before the
        // caller checks the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void secondLater() throws InterruptedException {
        // Waiting longer than a second gives the next saved row a later timestamp, so the
        // newest-first order is certain.
        Thread.sleep(1100); // rows are dated in whole seconds
    }

    @Test
    public void savingsFromTheFinalPriceOrFromTheDiscount() throws Exception {
        SavingsCalculatorFragment form = open(5);
        EditText[] fields = {form.originalPriceField, form.discountField, form.finalPriceField};
        // With 200 before and 150 after, the expected discount is 25, since 50 is 25% of 200, and
        // the saving is 50.
        fill(R.string.etiquetaBotonCalcular, fields, "200", null, "150");
        assertEquals("25", text(form.discountField));
        assertEquals(said(R.string.elAhorroEs, "50"), text(form.savingsText));
        assertEquals(View.VISIBLE, form.savingsText.getVisibility());
        // 10% off 200 gives 180, a saving of 20.
        fill(R.string.etiquetaBotonCalcular, fields, "200", "10");
        assertEquals("180", text(form.finalPriceField));
        assertEquals(said(R.string.elAhorroEs, "20"), text(form.savingsText));
        // Both calculations above were saved.
        assertEquals(2, history(2).getAdapter().getItemCount());
    }

    @Test
    public void priceQuantityFromPricesOrFromUnitPrices() throws Exception {
        PriceRatioFragment form = open(6);
        EditText[] fields = {form.smallQuantityField, form.smallPriceField, form.smallUnitPriceField, form.largeQuantityField, form.largePriceField, form.largeUnitPriceField};
        // The unit prices are 10 / 2 = 5 and 12 / 3 = 4. The expected saving is 3, which equals
        // the unit difference of 1 times the large quantity of 3.
        fill(R.string.etiquetaBotonCalcular, fields, "2", "10", null, "3", "12");
        assertEquals("5", text(form.smallUnitPriceField));
        assertEquals("4", text(form.largeUnitPriceField));
        assertEquals(said(R.string.elAhorroEs, "3"), text(form.savingsText));
        // This is the reverse direction: with unit prices given, the prices are quantity times
        // unit price, 2 × 5 = 10 and 3 × 4 = 12.
        fill(R.string.etiquetaBotonCalcular, fields, "2", null, "5", "3", null, "4");
        assertEquals("10", text(form.smallPriceField));
        assertEquals("12", text(form.largePriceField));
        shadowOf(screen).clickMenuItem(R.id.accionMostrarPopup);
        assertEquals(View.VISIBLE, form.popupScreen.getVisibility());
        // The popup body holds exactly one child view.
        assertEquals(1, form.popupBody.getChildCount());
        screen.findViewById(R.id.cerrarPopup).performClick();
        assertEquals(View.GONE, form.popupScreen.getVisibility());
        history(2);
    }

    @Test
    public void fuelWithAndWithoutAPrice() throws Exception {
        FuelCalculatorFragment form = open(7);
        EditText[] fields = {form.vehicleField, form.distanceField, form.consumptionField, form.priceField};
        // A distance of 300 with a consumption of 15 needs 20, and 20 at a price of 1.5 costs 30.
        fill(R.string.etiquetaBotonCalcular, fields, "Coche", "300", "15", "1.5");
        assertEquals(said(R.string.combustibleNecesario, "20"), text(form.fuelText));
        assertEquals(said(R.string.costeEstimado, "30"), text(form.costText));
        assertEquals(View.VISIBLE, form.costText.getVisibility());
        secondLater();
        // With no price, the cost text becomes INVISIBLE and the saved row has no cost.
        fill(R.string.etiquetaBotonCalcular, fields, null, "300", "15");
        assertEquals(said(R.string.combustibleNecesario, "20"), text(form.fuelText));
        assertEquals(View.INVISIBLE, form.costText.getVisibility());
        // Row 0 is the newest save, the one made without a price, so its cost cell is empty.
        assertEquals("", cell(history(2), 0, R.id.costeCombustible));
        screen.findViewById(R.id.ACconsumoCombustible).performClick();
        assertEquals(screen.getString(R.string.acConsumoCombustible), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingValuesWarnSaveNothingAndEachClearButtonClears() {
        // Each entry is {drawer row, one field to fill, provider table}. Filling one field alone
        // must be too little to calculate.
        Object[][] types = {{5, R.id.precioAntes, SelectOneTableProvider.ahorroUri},
                {6, R.id.cantidadPequena, SelectOneTableProvider.precioCantidadUri},
                {7, R.id.distancia, SelectOneTableProvider.combustibleUri}};
        for (Object[] type : types) {
            open((Integer) type[0]);
            TextView field = screen.findViewById((Integer) type[1]);
            field.setText("200");
            // Resetting ensures the toast checked next comes from this tap and not from an earlier
            // form.
            ShadowToast.reset();
            tap(R.string.etiquetaBotonCalcular);
            assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
            // The saved table is queried directly, and a count of 0 shows the failed calculation
            // stored nothing. The try block closes the cursor.
            try (Cursor saved = screen.getContentResolver().query((Uri) type[2], null, null, null, null)) {
                assertEquals(0, saved.getCount());
            }
            tap(R.string.etiquetaBotonLimpiar);
            assertEquals("", text(field));
        }
    }

    @Test
    public void savingsHistory() throws Exception {
        SavingsCalculatorFragment form = open(5);
        EditText[] fields = {form.originalPriceField, form.discountField, form.finalPriceField};
        fill(R.string.etiquetaBotonCalcular, fields, "200", null, "150");
        secondLater();
        fill(R.string.etiquetaBotonCalcular, fields, "200", "10");
        // The older row has final price 150 and the newer has 180. Tapping the older row must
        // restore its discount and its saving text.
        historyJobs(R.id.precioFinal, "150", "180", () -> {
            assertEquals("25", text(form.discountField));
            assertEquals(said(R.string.elAhorroEs, "50"), text(form.savingsText));
        });
    }

    @Test
    public void priceQuantityHistory() throws Exception {
        PriceRatioFragment form = open(6);
        EditText[] fields = {form.smallQuantityField, form.smallPriceField, form.smallUnitPriceField, form.largeQuantityField, form.largePriceField, form.largeUnitPriceField};
        fill(R.string.etiquetaBotonCalcular, fields, "2", "10", null, "3", "12");
        secondLater();
        fill(R.string.etiquetaBotonCalcular, fields, "1", "4", null, "2", "6");
        // The small-size price column shows 10 for the older row and 4 for the newer one.
        historyJobs(R.id.precioPeque, "10", "4", () -> {
            assertEquals("2", text(form.smallQuantityField));
            assertEquals("4", text(form.largeUnitPriceField));
            assertEquals(said(R.string.elAhorroEs, "3"), text(form.savingsText));
        });
    }

    @Test
    public void fuelHistory() throws Exception {
        FuelCalculatorFragment form = open(7);
        EditText[] fields = {form.vehicleField, form.distanceField, form.consumptionField, form.priceField};
        fill(R.string.etiquetaBotonCalcular, fields, "Coche", "300", "15", "1.5");
        secondLater();
        fill(R.string.etiquetaBotonCalcular, fields, "Moto", "100", "25");
        // Rows are told apart here by the vehicle name.
        historyJobs(R.id.vehiculo, "Coche", "Moto", () -> {
            assertEquals("300", text(form.distanceField));
            assertEquals(said(R.string.costeEstimado, "30"), text(form.costText));
            assertEquals(said(R.string.combustibleNecesario, "20"), text(form.fuelText));
        });
    }

    @Test
    public void anotherRowReplacesBothPanes() throws Exception {
        // The controller is kept so that later drawer taps can be delivered to the same activity
        // as new intents.
        ActivityController<CalculoCompras> controller = Screens.fromDrawer(5);
        screen = controller.get();
        shadowOf(screen).clickMenuItem(R.id.verHistorial);
        // The drawer tap for row 6 arrives as a new intent to the running activity, which must
        // replace both panes.
        controller.newIntent(Screens.tapDrawerRow(screen, 6));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.leftFragment instanceof PriceRatioFragment && screen.leftFragment.isVisible());
        // The history pane was open before the switch, yet the new row starts with its form
        // showing.
        assertTrue(!screen.rightFragment.isVisible());
        assertTrue(screen.rightFragment instanceof PriceQuantityHistoryFragment);
        assertEquals("Precio y cantidad", screen.getTitle().toString());
        controller.newIntent(Screens.tapDrawerRow(screen, 7));
        assertTrue(screen.leftFragment instanceof FuelCalculatorFragment);
        assertTrue(screen.rightFragment instanceof FuelHistoryFragment);
        // Only two fragments remain, so the panes of earlier rows were replaced and not stacked.
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        FuelCalculatorFragment form = (FuelCalculatorFragment) screen.leftFragment;
        // Only three fields are filled, so the price stays empty.
        fill(R.string.etiquetaBotonCalcular, new EditText[]{form.vehicleField, form.distanceField, form.consumptionField}, null, "300", "15");
        // This is the first save in the fuel table during this test, so exactly one row is
        // expected.
        history(1);
    }
}
