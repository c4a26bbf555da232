/*
 * Robolectric tests that open screens through the Screens helper, either by class past the gate or
 * by drawer row, and check that each screen comes up without finishing. They also check the
 * expected views, fragments and titles: the main screen's drawer, calculator and hidden history,
 * each drawer row's content and title, and the info and settings screens.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolio.multicalculator.fragments.basicCalc.BasicCalculator;
import com.ixnolio.multicalculator.fragments.basicCalc.HistorialCalculadora;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Test
    public void mainScreenBehindTheGateShowsTheDrawerAndTheCalculator() {
        // The screen is opened by class with a null second argument, and get() returns the running
        // activity.
        MainActivity main = Screens.behindGate(MainActivity.class, null).get();
        assertFalse(main.isFinishing());
        RecyclerView menu = main.findViewById(R.id.menuDesplegableIzquierdo);
        // The side drawer list holds 13 rows.
        assertEquals(13, menu.getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.toolbar) instanceof DrawerLayout);
        assertTrue(main.leftFragment instanceof BasicCalculator);
        assertTrue(main.leftFragment.isVisible());
        assertTrue(main.rightFragment instanceof HistorialCalculadora);
        // A phone shows the history pane only on demand.
        assertFalse(main.rightFragment.isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.introduccionOperacion).getVisibility());
    }

    @Test
    public void everyDrawerRowOpensItsScreenWithItsTitle() {
        String[] rows = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.categoriasAplicacion);
        // Row 0 is skipped, and each remaining row is opened on its own.
        for (int row = 1; row < rows.length; row++) {
            Activity screen = Screens.fromDrawer(row).get();
            assertFalse("row " + row, screen.isFinishing());
            assertNotNull("row " + row, screen.findViewById(R.id.activityContent));
            // The title is the text after the last tab, so "a\tb" gives "b". With no tab,
            // lastIndexOf returns -1 and the whole entry is used.
            String title = rows[row].substring(rows[row].lastIndexOf('\t') + 1);
            // Rows 3 and 9 are checked for content but not for their title.
            if (row != 3 && row != 9) assertEquals("row " + row, title, screen.getTitle().toString());
        }
    }

    @Test
    public void infoAndSettingsScreensStart() {
        Activity info = Screens.behindGate(InfoActivity.class, null).get();
        assertNotNull(info.findViewById(R.id.datosApp));
        Activity settings = Screens.behindGate(ActividadPreferencias.class, null).get();
        // Neither screen may be finishing.
        assertFalse(info.isFinishing() || settings.isFinishing());
    }
}
