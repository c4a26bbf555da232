/*
 * Drives the rule-of-three screen through its real views under Robolectric, with open() rebuilding
 * it before each test. Each test types three values into the form fragment, clicks buttons found
 * by their label text, and reads the shown result and the history fragment's rows. History rows
 * arrive from a loader on another thread. Every row() check is therefore preceded by
 * Screens.historyRows, which waits for the expected count and lays the list out so its children
 * exist.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.fragments.regla3.Regla3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Rule of three (drawer row 1): the calculator and its history, driven through the screen. */
@RunWith(RobolectricTestRunner.class)
public class ReglaDeTresTest {

    private ReglaDeTres screen;
    private Regla3 form;

    @Before
    public void open() {
        // fromDrawer opens the main screen, taps drawer row 1 and starts the activity that tap
        // launches; assigning it to a ReglaDeTres field throws ClassCastException if row 1
        // launches another screen.
        screen = Screens.<ReglaDeTres>fromDrawer(1).get();
        form = screen.regla3Fragment;
    }

    private void calculate(String a, String b, String c) {
        form.firstInput.setText(a);
        form.secondInput.setText(b);
        form.thirdInput.setText(c);
        press(R.string.etiquetaBotonCalcular);
    }

    private void press(int label) {
        ArrayList<View> found = new ArrayList<>();
        // Views are matched by their shown label, and the first match is clicked;
        // findViewsWithText matches on containment, so another view showing the same text earlier
        // in the tree would be hit instead, and no match at all throws on get(0).
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private void choose(int relation) {
        screen.findViewById(relation).performClick();
    }

    private String result() {
        // A hidden result reads as "(hidden)", so the tests can tell a hidden result from a
        // visible one with empty text.
        return form.resultText.getVisibility() == View.VISIBLE ? form.resultText.getText().toString() : "(hidden)";
    }


    /** Row {@code position} of the history, as laid out by the last {@link #history} call. */
    private String row(int position) {
        // getChildAt counts laid-out child views, not adapter positions; it lines up with row
        // order because historyRows lays the list out 4000 pixels tall, putting every row on
        // screen from the top.
        View row = screen.historyFragment.historyList.getChildAt(position);
        // Joins the row's three input values and its result as "a,b,c -> result", for example
        // "2,4,5 -> 10".
        return ((TextView) row.findViewById(R.id.arribaIzq)).getText() + "," + ((TextView) row.findViewById(R.id.arribaDrch)).getText()
                + "," + ((TextView) row.findViewById(R.id.abajoIzq)).getText() + " -> " + ((TextView) row.findViewById(R.id.resultadoRegistro)).getText();
    }

    static void confirm() {
        // Runs pending main-looper work so the dialog opened by the preceding long click or menu
        // click exists before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void directRelationGivesTheResultAndSavesIt() throws Exception {
        calculate("2", "4", "5");
        // Direct relation with 2, 4 and 5: 4 * 5 / 2 = 10.
        assertEquals("x = 10", result());
        Screens.historyRows(screen.historyFragment.historyList, 1);
        assertEquals("2,4,5 -> 10", row(0));
    }

    @Test
    public void inverseRelationDividesByTheThirdValueAndDirectComesBack() {
        choose(R.id.relacionInversa);
        calculate("2", "4", "5");
        // Inverse relation with the same values: 2 * 4 / 5 = 1.6, shown without trailing zeros.
        assertEquals("x = 1.6", result());
        choose(R.id.relacionDirecta);
        // The fields still hold 2, 4 and 5, so the result returns to 10 only because the relation
        // changed.
        press(R.string.etiquetaBotonCalcular);
        assertEquals("x = 10", result());
    }

    @Test
    public void anEmptyFieldHidesTheResultAndSavesNothing() throws Exception {
        calculate("2", "4", "5");
        // Waiting for the first save makes the later count of 1 show that the empty-field attempt
        // added no row.
        Screens.historyRows(screen.historyFragment.historyList, 1);
        calculate("2", "", "5");
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        assertEquals("(hidden)", result());
        // The result is emptied as well as hidden, so a stale "x = 10" cannot reappear when it is
        // shown again.
        assertEquals("", form.resultText.getText().toString());
        Screens.historyRows(screen.historyFragment.historyList, 1);
    }

    @Test
    public void clearingEmptiesTheThreeFieldsAndTheResult() {
        calculate("2", "4", "5");
        press(R.string.etiquetaBotonLimpiar);
        assertEquals("", form.firstInput.getText().toString() + form.secondInput.getText() + form.thirdInput.getText());
        assertEquals("(hidden)", result());
        assertEquals("", form.resultText.getText().toString());
    }

    @Test
    public void historyListsNewestFirstRestoresDeletesOneAndClearsAll() throws Exception {
        calculate("2", "4", "5");
        Screens.historyRows(screen.historyFragment.historyList, 1);
        // Without the one-second gap, both rows could carry the same date and their newest-first
        // order would not be fixed.
        Thread.sleep(1000); // rows are dated to the second
        choose(R.id.relacionInversa);
        calculate("3", "6", "9");
        Screens.historyRows(screen.historyFragment.historyList, 2);
        // The inverse 3, 6, 9 gives 3 * 6 / 9 = 2 and is the newest, so it is row 0.
        assertEquals("3,6,9 -> 2", row(0));
        assertEquals("2,4,5 -> 10", row(1));

        press(R.string.etiquetaBotonLimpiar);
        // Clearing first shows that the click on the older row refills all three fields and
        // restores its result, rather than the values being left over from typing.
        screen.historyFragment.historyList.getChildAt(1).performClick();
        assertEquals("2,4,5", form.firstInput.getText() + "," + form.secondInput.getText() + "," + form.thirdInput.getText());
        assertEquals("x = 10", result());

        // performLongClick returns true only when a listener handled it; the following confirm()
        // deletes just the newest row, leaving 2,4,5.
        assertTrue(screen.historyFragment.historyList.getChildAt(0).performLongClick());
        confirm();
        Screens.historyRows(screen.historyFragment.historyList, 1);
        assertEquals("2,4,5 -> 10", row(0));

        shadowOf(screen).clickMenuItem(R.id.verHistorial);
        // The idle lets the fragment transaction started by the menu item commit before isVisible
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.historyFragment.isVisible());
        // Delete-all also goes through a confirmation dialog; afterwards the loader must deliver
        // an empty list.
        shadowOf(screen).clickMenuItem(R.id.accionBorrar);
        confirm();
        Screens.historyRows(screen.historyFragment.historyList, 0);
    }
}
