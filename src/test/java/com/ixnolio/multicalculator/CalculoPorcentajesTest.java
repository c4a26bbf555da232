/*
 * Robolectric tests of the percentage calculator that fill its eight inputs, press its labelled
 * buttons and read its five result views. open gets a fresh screen from drawer row 2 for each test
 * and keeps the controller, so the rotation test can destroy and rebuild the activity. A result
 * counts only while its view is VISIBLE. result returns null otherwise, so hidden leftover text
 * never satisfies an assertion.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The percentage calculator, opened from drawer row 2 behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class CalculoPorcentajesTest {

    /**
     * Every result view; assertNoResults checks that each one is hidden.
     */
    private static final int[] RESULTS = {R.id.resultadoCalculoPorcentaje, R.id.resultadoCalculoIncremento,
            R.id.resultadoDiferenciaIncremento, R.id.resultadoCalculoRelacionPorcentual, R.id.resultadoFraccionPorcentaje};

    private ActivityController<CalculoPorcentajes> controller;
    private CalculoPorcentajes screen;

    @Before
    public void open() {
        controller = Screens.fromDrawer(2);
        screen = controller.get();
    }

    private void fill(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private void press(int labelRes) {
        // Buttons are found by their label text inside activityContent and clicked.
        MainActivityTest.key(screen.findViewById(R.id.activityContent), screen.getString(labelRes)).performClick();
    }

    /** The result's text, or null while it is hidden. */
    private String result(int id) {
        TextView view = screen.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private void assertNoResults() {
        for (int id : RESULTS) assertNull(result(id));
    }

    /**
     * The values make every result whole: 15% of 200 is 30, and 200 plus 10% is 220. Also, 1 is
     * 25% of 4 and 4 is 400% of 1, and 3/4 is 75%.
     */
    private void fillAll() {
        fill(R.id.porcentaje, "15");
        fill(R.id.cantidad, "200");
        fill(R.id.porcentajeIncremento, "10");
        fill(R.id.cantidadIncremento, "200");
        fill(R.id.numA, "1");
        fill(R.id.numB, "4");
        fill(R.id.numerador, "3");
        fill(R.id.denominador, "4");
    }

    @Test
    public void calculateShowsEveryResultOfTheFilledFields() {
        fillAll();
        press(R.string.calcular);
        assertEquals("30", result(R.id.resultadoCalculoPorcentaje));
        assertEquals("220", result(R.id.resultadoCalculoIncremento));
        assertEquals("Diferencia: 20", result(R.id.resultadoDiferenciaIncremento));
        assertEquals("A es el 25% de B\nB es el 400% de A", result(R.id.resultadoCalculoRelacionPorcentual));
        assertEquals("75%", result(R.id.resultadoFraccionPorcentaje));
        // A fully valid form raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decreaseSubtractsThePercentageAndIncreaseAddsItAgain() {
        fill(R.id.porcentajeIncremento, "10");
        fill(R.id.cantidadIncremento, "200");
        // In decrease mode 10% of 200 is subtracted, giving 180 with a signed difference of -20.
        // Switching back to increase gives 220 again.
        screen.findViewById(R.id.decremento).performClick();
        press(R.string.calcular);
        assertEquals("180", result(R.id.resultadoCalculoIncremento));
        assertEquals("Diferencia: -20", result(R.id.resultadoDiferenciaIncremento));
        screen.findViewById(R.id.incremento).performClick();
        press(R.string.calcular);
        assertEquals("220", result(R.id.resultadoCalculoIncremento));
    }

    @Test
    public void emptyOrHalfFilledFormGivesNoResult() {
        press(R.string.calcular);
        assertNoResults();
        // Only one field of each pair is filled, so no calculation has both operands, and none
        // shows a result or a toast.
        fill(R.id.porcentaje, "15");
        fill(R.id.numB, "4");
        fill(R.id.denominador, "4");
        press(R.string.calcular);
        assertNoResults();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroDenominatorShowsTheInvalidOperationToastAndNoResult() {
        fill(R.id.numerador, "3");
        // 3/0 gives the invalid-operation toast instead of a fraction.
        fill(R.id.denominador, "0");
        press(R.string.calcular);
        assertEquals(screen.getString(R.string.operacionNoValida), ShadowToast.getTextOfLatestToast());
        assertNull(result(R.id.resultadoFraccionPorcentaje));
    }

    @Test
    public void clearEmptiesTheFieldsAndHidesTheResults() {
        fillAll();
        press(R.string.calcular);
        press(R.string.limpiar);
        assertNoResults();
        for (int id : new int[]{R.id.porcentaje, R.id.cantidad, R.id.porcentajeIncremento, R.id.cantidadIncremento,
                R.id.numA, R.id.numB, R.id.numerador, R.id.denominador}) {
            assertEquals("", ((EditText) screen.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void infoPopupOpensFromTheMenuAndClosesAndHelpShowsItsToasts() {
        View popup = screen.findViewById(R.id.pantallaPopup);
        assertEquals(View.GONE, popup.getVisibility());
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.accionMostrarPopup));
        assertEquals(View.VISIBLE, popup.getVisibility());
        // The popup body's first child holds the info text.
        TextView info = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.cuerpoPopup)).getChildAt(0);
        assertEquals(screen.getString(R.string.infoPorcentajes), info.getText().toString());
        screen.findViewById(R.id.cerrarPopup).performClick();
        assertEquals(View.GONE, popup.getVisibility());

        // Each help icon shows its own example as a toast.
        screen.findViewById(R.id.ACporcentajeSimple).performClick();
        assertEquals(screen.getString(R.string.ejemploPorcentajeSimple), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ACporcentajeIncremento).performClick();
        assertEquals(screen.getString(R.string.ejemploPorcentajeIncremento), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultsAndModeSurviveARotation() {
        fillAll();
        screen.findViewById(R.id.decremento).performClick();
        press(R.string.calcular);
        Bundle state = new Bundle();
        // Saves the state into the Bundle and tears the activity down as a rotation would. A new
        // activity for the same intent is then set up from that Bundle.
        controller.pause().saveInstanceState(state).stop().destroy();
        controller = Robolectric.buildActivity(CalculoPorcentajes.class, screen.getIntent());
        // Marked as not task root before setup, so the rebuilt screen sits behind the gate like
        // the one it replaces.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup(state);
        shadowOf(Looper.getMainLooper()).idle();
        screen = controller.get();
        assertEquals("30", result(R.id.resultadoCalculoPorcentaje));
        assertEquals("180", result(R.id.resultadoCalculoIncremento));
        assertEquals("Diferencia: -20", result(R.id.resultadoDiferenciaIncremento));
        assertEquals("75%", result(R.id.resultadoFraccionPorcentaje));
        // The saved decrease mode still applies to the next calculation.
        fill(R.id.porcentajeIncremento, "50");
        press(R.string.calcular);
        // 200 minus 50% is 100; increase mode would have given 300.
        assertEquals("100", result(R.id.resultadoCalculoIncremento));
    }
}
