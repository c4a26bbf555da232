/*
 * Robolectric tests of the health screen. They fill height, weight and age, pick a gender and
 * press the labelled buttons, then read the two result views and the history list shown alongside
 * the form. open keeps the screen's calc fragment and history list for every helper. form() and
 * row() flatten the form and a history row into comma-separated strings. Note that form() puts the
 * gender after the age, while row() puts it before.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.fragments.salud.CalcSalud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Health calculator (drawer row 12): IMC, TMB and the history, driven through the screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculoSaludTest {

    private CalculoSalud screen;
    private CalcSalud form;
    private RecyclerView list;

    @Before
    public void open() {
        screen = Screens.<CalculoSalud>fromDrawer(12).get();
        form = screen.calcFragment;
        list = screen.historyFragment.historyList;
    }

    private void calculate(String height, String weight, String age) {
        form.heightInput.setText(height);
        form.weightInput.setText(weight);
        form.ageInput.setText(age);
        press(R.string.etiquetaBotonCalcular);
    }

    private void press(int label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view in the window whose text matches the label. With no match,
        // found.get(0) throws.
        found.get(0).performClick();
    }

    private static String shown(TextView view) {
        // A hidden result reads as "(hidden)", so its stale text never matches.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(hidden)";
    }

    private String results() {
        return shown(form.imcResult) + " | " + shown(form.tmbResult);
    }

    private String form() {
        // Ends with form.male as well as the checked radio button, so the two are compared
        // together.
        return form.heightInput.getText() + "," + form.weightInput.getText() + "," + form.ageInput.getText() + ","
                + (form.genderGroup.getCheckedRadioButtonId() == R.id.genMasculino ? "Hombre" : "Mujer") + "," + form.male;
    }

    private String row(int position) {
        // getChildAt only sees rows the list currently has laid out as children.
        View row = list.getChildAt(position);
        StringBuilder text = new StringBuilder();
        for (int id : new int[] {R.id.estatura, R.id.peso, R.id.genero, R.id.edad, R.id.resultadoIMC, R.id.resultadoTMB}) {
            text.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.resultadoTMB ? "" : ",");
        }
        return text.toString();
    }

    @Test
    public void calculateGivesImcWithCategoryAndTmbAndSavesThem() throws Exception {
        calculate("175", "70", "30");
        // 70 / 1.75² = 22.857142…, shown with five decimals. The TMB equals 10×70 + 6.25×175 −
        // 5×30 + 5 = 1648.75 for a man.
        assertEquals("Tu IMC es: 22.85714 -> peso normal | Tu TMB es: 1648.75 kcal", results());
        Screens.historyRows(list, 1);
        // The stored row keeps the IMC to four decimals, 22.8571, and the default gender Hombre.
        assertEquals("175,70,Hombre,30,22.8571,1648.75", row(0));
    }

    @Test
    public void tmbFollowsTheChosenGender() {
        screen.findViewById(R.id.genFemenino).performClick();
        calculate("175", "70", "30");
        // For a woman the expected value is 1643.75 − 161 = 1482.75, instead of the man's +5.
        assertEquals("Tu TMB es: 1482.75 kcal", shown(form.tmbResult));
        screen.findViewById(R.id.genMasculino).performClick();
        // Switching gender and pressing Calcular again recalculates from the same fields.
        press(R.string.etiquetaBotonCalcular);
        assertEquals("Tu TMB es: 1648.75 kcal", shown(form.tmbResult));
    }

    @Test
    public void aHeightInMetresIsScaledToCentimetres() throws Exception {
        // 1.75 is read as metres and stored as 175, giving the same IMC and TMB.
        calculate("1.75", "70", "30");
        assertEquals("Tu IMC es: 22.85714 -> peso normal | Tu TMB es: 1648.75 kcal", results());
        Screens.historyRows(list, 1);
        assertEquals("175,70,Hombre,30,22.8571,1648.75", row(0));
    }

    @Test
    public void emptyHeightOrWeightShowsTheMessageAndSavesNothing() throws Exception {
        calculate("175", "", "30");
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        assertEquals("(hidden) | (hidden)", results());
        ShadowToast.reset();
        calculate("", "70", "30");
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        // Neither refused try added a history row.
        Screens.historyRows(list, 0);
    }

    @Test
    public void withoutAgeThereIsNoTmb() throws Exception {
        calculate("175", "70", "30");
        calculate("175", "70", "");
        assertEquals("Tu IMC es: 22.85714 -> peso normal | (hidden)", results());
        // The TMB text is emptied as well as hidden, so the earlier 1648.75 does not linger.
        assertEquals("", form.tmbResult.getText().toString());
    }

    @Test
    public void imcCategoryBounds() {
        String[] expected = {"bajo peso", "peso normal", "peso normal", "sobrepeso", "sobrepeso", "obesidad"};
        // Each bound is checked from both sides. 18.49 falls below 18.5, 24.995 and 29.995 stay
        // below 25 and 30, and 25 and 30 start the next category.
        double[] values = {18.49, 18.5, 24.995, 25, 29.995, 30};
        for (int i = 0; i < values.length; i++) {
            assertEquals("Tu IMC es: " + values[i] + " -> " + expected[i], form.describeImc(values[i]));
        }
    }

    @Test
    public void clearingEmptiesTheFormAndTheInfoPopupOpensAndCloses() {
        screen.findViewById(R.id.genFemenino).performClick();
        calculate("175", "70", "30");
        press(R.string.etiquetaBotonLimpiar);
        // Clear empties the three fields and resets the gender to Hombre with male true, though
        // Mujer had been chosen.
        assertEquals(",,,Hombre,true", form());
        assertEquals("(hidden) | (hidden)", results());

        assertEquals(View.GONE, form.popupScreen.getVisibility());
        shadowOf(screen).clickMenuItem(R.id.accionMostrarPopup);
        assertEquals(View.VISIBLE, form.popupScreen.getVisibility());
        assertEquals(screen.getString(R.string.infoSalud), ((TextView) form.popupBody.getChildAt(0)).getText().toString());
        screen.findViewById(R.id.cerrarPopup).performClick();
        assertEquals(View.GONE, form.popupScreen.getVisibility());
    }

    @Test
    public void historyListsNewestFirstRestoresDeletesOneAndClearsAll() throws Exception {
        screen.findViewById(R.id.genFemenino).performClick();
        calculate("175", "70", "30");
        Screens.historyRows(list, 1);
        Thread.sleep(1000); // rows are dated to the second
        screen.findViewById(R.id.genMasculino).performClick();
        calculate("180", "81", "");
        Screens.historyRows(list, 2);
        // Without an age the row leaves age and TMB empty. 81 / 1.8² is exactly 25, printed as 25.
        assertEquals("180,81,Hombre,,25,", row(0));
        assertEquals("175,70,Mujer,30,22.8571,1482.75", row(1));

        press(R.string.etiquetaBotonLimpiar);
        list.getChildAt(1).performClick();
        // Tapping the older row restores its fields, gender and male flag. It shows the stored
        // four-decimal IMC rather than recalculating it.
        assertEquals("175,70,30,Mujer,false", form());
        assertEquals("Tu IMC es: 22.8571 -> peso normal | Tu TMB es: 1482.75 kcal", results());

        // performLongClick returns true when the long click was handled. Confirming then deletes
        // the newest row.
        assertTrue(list.getChildAt(0).performLongClick());
        ReglaDeTresTest.confirm();
        Screens.historyRows(list, 1);
        assertEquals("175,70,Mujer,30,22.8571,1482.75", row(0));

        shadowOf(screen).clickMenuItem(R.id.verHistorial);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the history hides the form.
        assertFalse(form.isVisible());
        shadowOf(screen).clickMenuItem(R.id.accionBorrar);
        ReglaDeTresTest.confirm();
        Screens.historyRows(list, 0);
    }
}
