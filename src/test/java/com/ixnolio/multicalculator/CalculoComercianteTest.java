package com.ixnolio.multicalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant calculator (drawer row 8) and its history, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class CalculoComercianteTest {

    /**
     * Cost 100 at 21 % gives 121, with 21 tax. Sale 150 at 21 % gives 181.5, with 31.5 tax. The
     * profit of 50 is a 50 % increase over the cost and a 33.33333 % margin on the sale.
     */
    private static final String[] COMPLETO =
            {"100", "21", "121", "21", "33.33333", "50", "150", "21", "181.5", "31.5", "50"};

    private CalculoComerciante screen;

    @Before
    public void openFromDrawer() {
        screen = Screens.<CalculoComerciante>fromDrawer(8).get();
    }

    /** Fills the form with {@code given} (null leaves a field empty), taps Calcular, returns the 11 fields. */
    private String[] calcular(String... given) {
        // Clearing first keeps the previous calculation's results from feeding this one.
        tap(R.string.etiquetaBotonLimpiar);
        // given[i] fills input field i; fields past the end of given stay empty.
        for (int i = 0; i < given.length; i++) if (given[i] != null) screen.calcFragment.inputFields[i].setText(given[i]);
        tap(R.string.etiquetaBotonCalcular);
        String[] fields = new String[11];
        for (int i = 0; i < 11; i++) fields[i] = screen.calcFragment.inputFields[i].getText().toString();
        return fields;
    }

    private void tap(int label) {
        MainActivityTest.key(screen.calcFragment.getView(), screen.getString(label)).performClick();
    }

    /** The history list once its loader delivered {@code expected} rows (or after ~3 s), laid out. */
    private RecyclerView history(int expected) throws InterruptedException {
        return Screens.historyRows(screen.histFragment.historyList, expected);
    }

    /**
     * Presses the dialog's positive button, then runs what that posted to the main looper.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void costAndSaleWithTheirTaxesFillEveryFieldAndAreSaved() throws Exception {
        // Net cost, cost tax rate, net sale and sale tax rate are enough to fill all 11 fields.
        assertArrayEquals(COMPLETO, calcular("100", "21", null, null, null, null, "150", "21"));
        View row = history(1).getChildAt(0);
        // The saved row shows the gross sale and the increase.
        assertEquals("181.5", ((TextView) row.findViewById(R.id.ventaBruto)).getText().toString());
        assertEquals("50", ((TextView) row.findViewById(R.id.aumentoPrecio)).getText().toString());
    }

    @Test
    public void eachStartingSetFillsWhatItsFormulasAllow() {
        // Gross cost and its tax rate give the net cost, then the tax total.
        assertArrayEquals(new String[]{"100", "21", "121", "21", "", "", "", "", "", "", ""},
                calcular(null, "21", "121"));
        // Net sale and profit give the cost, the increase over it and the margin.
        assertArrayEquals(new String[]{"100", "", "", "", "33.33333", "50", "150", "", "", "", "50"},
                calcular(null, null, null, null, null, null, "150", null, null, null, "50"));
        // Net sale and increase give the cost.
        assertEquals("100", calcular(null, null, null, null, null, "50", "150")[0]);
        // Gross sale and its tax rate give the net sale and the tax total.
        assertArrayEquals(new String[]{"", "", "", "", "", "", "150", "21", "181.5", "31.5", ""},
                calcular(null, null, null, null, null, null, null, "21", "181.5"));
    }

    @Test
    public void tooLittleToComputeWarnsAndSavesNothing() throws Exception {
        // A gross cost with its tax total computes nothing, and the fields keep what was typed.
        assertArrayEquals(new String[]{"", "", "121", "21", "", "", "", "", "", "", ""},
                calcular(null, null, "121", "21"));
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios) + " "
                + screen.getString(R.string.noHayNadaQueCalcular), ShadowToast.getTextOfLatestToast());
        calcular("100", "21");
        history(1); // only the second calculation was saved
    }

    @Test
    public void clearHelpAndInfoPopup() {
        calcular("100", "21");
        tap(R.string.etiquetaBotonLimpiar);
        for (int i = 0; i < 11; i++) assertEquals("", screen.calcFragment.inputFields[i].getText().toString());
        screen.findViewById(R.id.ACganancia).performClick();
        assertEquals(screen.getString(R.string.acGanancia), ShadowToast.getTextOfLatestToast());
        shadowOf(screen).clickMenuItem(R.id.accionMostrarPopup);
        View popup = screen.findViewById(R.id.pantallaPopup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        screen.findViewById(R.id.cerrarPopup).performClick();
        assertEquals(View.GONE, popup.getVisibility());
    }

    @Test
    public void historyRestoresDeletesOneAndClearsAll() throws Exception {
        calcular("100", "21", null, null, null, null, "150", "21");
        Thread.sleep(1100); // the rows are dated in whole seconds
        calcular("100", "21");
        shadowOf(screen).clickMenuItem(R.id.verHistorial);
        RecyclerView list = history(2);
        // The newest row comes first: the second calculation has no net sale.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.ventaNeto)).getText().toString());
        tap(R.string.etiquetaBotonLimpiar);
        // Tapping the older row, after Limpiar emptied the form, puts all 11 of its values back.
        list.getChildAt(1).performClick();
        for (int i = 0; i < 11; i++) assertEquals(COMPLETO[i], screen.calcFragment.inputFields[i].getText().toString());
        // A long press asks to delete that row. Once confirmed, only the older row, with net sale
        // 150, remains.
        list.getChildAt(0).performLongClick();
        confirm();
        assertEquals("150", ((TextView) history(1).getChildAt(0).findViewById(R.id.ventaNeto)).getText().toString());
        // The clear action asks for confirmation, then empties the list.
        shadowOf(screen).clickMenuItem(R.id.accionBorrar);
        confirm();
        history(0);
    }
}
