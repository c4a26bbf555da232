/*
 * Robolectric tests that press calculator keys by their labels, then check the operation and
 * partial-result texts, the memory indicator and its colour, toasts, the history list and the rows
 * saved through the content provider. Before each test, a MainActivity is opened behind the gate.
 * rotate replaces both controller and main with an activity rebuilt from saved state, so the
 * helpers read main and never keep an older instance. press idles the main looper after its keys,
 * while history waits for the background loader before returning a laid-out list.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.contentProviders.SelectOneTableProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapters.CursorRecyclerAdapter;
import storage.CalculationStore;

/** The basic calculator and its history on the main screen, opened behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced by rotate, so tests must not keep references to the old activity across a rotation.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() {
        controller = Screens.behindGate(MainActivity.class, null);
        main = controller.get();
    }

    /** Finds the button showing {@code text} under {@code view}. */
    static Button key(View view, String text) {
        // Depth-first search in child order that returns the first match, or null. A label not
        // found under the view makes press fail with a NullPointerException on performClick.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void press(String... keys) {
        // Only the basic calculator fragment's view is searched, so keys of other panes cannot be
        // pressed this way.
        for (String k : keys) key(main.basicCalcFragment.getView(), k).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int memoryStoreColor() {
        return ((TextView) main.findViewById(R.id.memoryStore)).getCurrentTextColor();
    }

    /** Waits (the loader runs in the background) until the history lists {@code rows} rows; lays it out. */
    private RecyclerView history(int rows) throws InterruptedException {
        return Screens.historyRows(main.historyFragment.historyList, rows);
    }

    private static String row(RecyclerView list, int i) {
        // Indexes laid-out children, not adapter positions, so it needs a list returned by
        // history, which has already been laid out.
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.operacionRegistro)).getText() + " = "
                + ((TextView) row.findViewById(R.id.resultadoRegistro)).getText();
    }

    private int savedOperations() {
        // Counts saved operations through the content provider, and the projection only needs the
        // id column.
        try (Cursor c = main.getContentResolver().query(SelectOneTableProvider.calcUri,
                new String[]{"id"}, null, null, null)) {
            return c.getCount();
        }
    }

    private void confirmLatestDialog(int titleRes) {
        // Idle first so that the dialog posted by the click is showing. The title check makes the
        // test fail if a different dialog came up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(titleRes),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Simulates a rotation: the state is saved and a new activity is built from it behind the gate. */
    private void rotate() {
        Bundle state = new Bundle();
        // The state is written into the bundle while the old activity goes down, and setup(state)
        // then restores it into a new activity.
        controller.pause().saveInstanceState(state).stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class);
        // Not being the task root matches how the activity is opened behind the gate.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup(state);
        shadowOf(Looper.getMainLooper()).idle();
        main = controller.get();
    }

    @Test
    public void typingAndEqualsShowTheResultAndListItNewestFirst() throws Exception {
        press("7", "x", "8");
        assertEquals("7x8", text(R.id.introduccionOperacion));
        assertEquals("56.0", text(R.id.resultadoParcial));
        press("+", "(", "2", ")");
        assertEquals("58.0", text(R.id.resultadoParcial));
        // The app's own ^ and % from the keyboard: 56 + (2^2 % 3).
        press("^", "2", "%", "3");
        // 2^2 is 4, 4 % 3 is 1, and 56 + 1 gives 57.
        assertEquals("57.0", text(R.id.resultadoParcial));
        press("=");
        assertEquals("57.0", text(R.id.introduccionOperacion));
        assertEquals("", text(R.id.resultadoParcial));
        RecyclerView list = history(1);
        assertEquals(1, list.getChildCount());
        // The history row keeps the operation as it was typed, including the parentheses around 2.
        assertEquals("7x8+(2)^2%3 = 57.0", row(list, 0));

        // The first operation is made a minute older, as if it were done earlier.
        new CalculationStore(main, null, null).execute("UPDATE calculadora SET fecha = fecha - 60", null);
        // With the first row aged by 60, the new operation is the newest. "," acts as the decimal
        // point: 10 ÷ 4.5 = 2.2222…, shown with six decimals.
        press("C", "1", "0", "÷", "4", ",", "5", "=");
        assertEquals("2.222222", text(R.id.introduccionOperacion));
        list = history(2);
        assertEquals(2, list.getChildCount());
        assertEquals("10÷4,5 = 2.222222", row(list, 0));
        assertEquals("7x8+(2)^2%3 = 57.0", row(list, 1));
    }

    @Test
    public void incompleteOperationKeepsTheLastPartialResult() {
        press("1", "2", "+");
        // With a trailing operator, the partial result is the value of the complete part, 12.
        assertEquals("12.0", text(R.id.resultadoParcial));
        press("3");
        assertEquals("15.0", text(R.id.resultadoParcial));
        // Deleting the 3 leaves an incomplete "12+", so the partial result is not recomputed and
        // 15.0 stays.
        press("←");
        assertEquals("12+", text(R.id.introduccionOperacion));
        assertEquals("15.0", text(R.id.resultadoParcial));
        press("←");
        // With "12" left, the operation is complete again and shows 12.0.
        assertEquals("12.0", text(R.id.resultadoParcial));
        press("C");
        assertEquals("", text(R.id.introduccionOperacion));
        assertEquals("", text(R.id.resultadoParcial));
    }

    @Test
    public void invalidOperationShowsItsToastAndSavesNothing() {
        // 3+ with no operand is rejected, so nothing is saved and the typed text stays.
        press("3", "+", "=");
        assertEquals(main.getString(R.string.operacionNoValida), ShadowToast.getTextOfLatestToast());
        assertEquals("3+", text(R.id.introduccionOperacion));
        assertEquals(0, savedOperations());
        // No result was given, so the memory keys ignore it.
        press("MS");
        // An empty memory shows only the "M: " prefix.
        assertEquals("M: ", text(R.id.indicadorContenidoMemoria));
    }

    @Test
    public void memoryKeysStoreAddSubtractRecallAndClear() {
        // Storing 25 turns the memory-store label white, which marks the memory as not empty.
        press("5", "x", "5", "=", "MS");
        assertEquals("M: 25.0", text(R.id.indicadorContenidoMemoria));
        assertEquals(ContextCompat.getColor(main, R.color.blanco), memoryStoreColor());
        press("M+");
        assertEquals("M: 50.0", text(R.id.indicadorContenidoMemoria));
        // MR appends the memory value as the text "50.0", which makes 2 + 50 = 52.
        press("C", "2", "+", "MR");
        assertEquals("2+50.0", text(R.id.introduccionOperacion));
        assertEquals("52.0", text(R.id.resultadoParcial));
        // The shown result 52 is subtracted from 50, giving -2.
        press("=", "M-");
        assertEquals("M: -2.0", text(R.id.indicadorContenidoMemoria));
        press("MC");
        assertEquals("M: ", text(R.id.indicadorContenidoMemoria));
        assertEquals(ContextCompat.getColor(main, R.color.botonCabeceraCalculadora), memoryStoreColor());
    }

    @Test
    public void memoryHoldingZeroCountsAsEmpty() {
        // 4 is stored and then 4 is subtracted, leaving 0.0.
        press("4", "=", "MS", "M-");
        assertEquals("M: 0.0", text(R.id.indicadorContenidoMemoria));
        // MR adds nothing, so a memory of 0 behaves like an empty one.
        press("C", "1", "MR");
        assertEquals("1", text(R.id.introduccionOperacion));
    }

    @Test
    public void historyPaneDeletesOneRowAndThenAll() throws Exception {
        press("1", "+", "1", "=", "C", "2", "+", "2", "=");
        RecyclerView list = history(2);
        assertEquals(2, list.getChildCount());

        // On a phone the history key swaps the panes, and back swaps them again.
        press("H");
        assertTrue(main.historyFragment.isVisible());
        assertFalse(main.basicCalcFragment.isVisible());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.basicCalcFragment.isVisible());
        assertFalse(main.historyFragment.isVisible());
        // Back from the history pane returns to the calculator without finishing the activity.
        assertFalse(main.isFinishing());

        press("H");
        // Remembers the row that is not deleted, so it can be checked to be the only one left
        // afterwards.
        String kept = row(list, 1);
        list.getChildAt(0).performLongClick();
        confirmLatestDialog(R.string.preguntaBorradoHistorialItem);
        list = history(1);
        assertEquals(1, list.getChildCount());
        assertEquals(kept, row(list, 0));

        // The menu item deletes the whole history after its own confirmation.
        assertTrue(shadowOf(main).clickMenuItem(R.id.accionBorrar));
        confirmLatestDialog(R.string.preguntaBorradoHistorial);
        assertEquals(0, history(0).getChildCount());
        assertEquals(0, savedOperations());
    }

    @Test
    public void rotationKeepsMemoryOperationPartialAndResult() {
        // The memory holds 2, and 6x7 is left pending when the rotation happens.
        press("2", "=", "MS", "C", "6", "x", "7");
        rotate();
        assertEquals("6x7", text(R.id.introduccionOperacion));
        assertEquals("42.0", text(R.id.resultadoParcial));
        assertEquals("M: 2.0", text(R.id.indicadorContenidoMemoria));
        assertEquals(ContextCompat.getColor(main, R.color.blanco), memoryStoreColor());
        press("=");
        rotate();
        // After =, the result 42 is shown, and it survives the rotation.
        assertEquals("42.0", text(R.id.introduccionOperacion));
        // The shown result is still the one the memory keys use.
        press("M+");
        // M+ adds the shown 42 to the stored 2, giving 44.
        assertEquals("M: 44.0", text(R.id.indicadorContenidoMemoria));
    }
}
