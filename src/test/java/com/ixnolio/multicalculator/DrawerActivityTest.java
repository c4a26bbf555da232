/*
 * Robolectric tests of navigation around the drawer: its rows and section headers, the theme,
 * settings, info, tips and back behaviour, help toasts with keyboard hiding, and the rating
 * prompt. Screens start through Screens.behindGate or Screens.fromDrawer. Drawer rows are reached
 * by laying the menu list out at a fixed size and sending real touch events, so a disabled row is
 * met as a user would meet it. The rating tests write the counters, launch the main screen and
 * read back what each answer stored.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.drawer.DrawerActivity;
import app.ui.SettingsFragment;
import calculatortypes.DateCalculatorType;
import calculatortypes.ShoppingCalculatorType;
import menu.MenuEnabledRegistry;
import v5.RateHelper;

/** The drawer and the screens around it, opened behind the gate as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    /**
     * Preferences written through this context are the ones the screens read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void newProcess() {
        // The menu registry and the rating counters are loaded once a process; each test is a new one.
        MenuEnabledRegistry.INSTANCE.preferences = null;
        MenuEnabledRegistry.INSTANCE.enabledItems.clear();
        RateHelper.instance.loaded = false;
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Lets the drawer's slide run to its end. */
    private static void settle(DrawerLayout drawer) {
        // Advancing the main looper clock a second lets the slide animation's messages run.
        // computeScroll then applies the scroller's position, and idle runs what that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null. The exact 600×4000 size gives the rows a
        // laid-out area.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list;
    }

    private static View row(DrawerActivity screen, int row) {
        return laidOut(screen.drawerMenu).findViewHolderForAdapterPosition(row).itemView;
    }

    /** A finger tap (a disabled view takes it without a click); returns what it started. */
    private static Intent touch(Activity screen, View view) {
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same point, 50 ms apart, form a tap. The view's own touch handling
        // decides whether it becomes a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        // Null when nothing was started, which is how a dead row shows up.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) { return ((TextView) dialog.findViewById(id)).getText().toString(); }

    @Test
    public void homeOpensTheDrawerAndARowOpensItsCalculatorAndClosesTheDrawer() {
        main = Screens.behindGate(MainActivity.class, null).get();
        // The home item opens the drawer, and settle waits out the slide before isDrawerOpen is
        // checked.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        settle(main.drawerLayout);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Row 7 carries the fuel type in the tipoCalculadora extra, and the main screen is not
        // finished by opening it.
        Intent fuel = touch(main, row(main, 7));
        assertEquals(ShoppingCalculatorType.COMBUSTIBLE, fuel.getSerializableExtra("tipoCalculadora"));
        settle(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        CalculoCompras screen = Screens.behindGate(CalculoCompras.class, fuel).get();
        assertEquals("Combustible", screen.getTitle().toString());
        assertSame(ShoppingCalculatorType.COMBUSTIBLE.primaryFragmentClass, screen.leftFragment.getClass());
        // Another calculator from there takes its place.
        assertEquals(ReglaDeTres.class.getName(), Screens.tapDrawerRow(screen, 1).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void headerRowsOpenTheFirstCalculatorOfTheirSectionUnderTheAppName() {
        main = Screens.behindGate(MainActivity.class, null).get();
        // Header row 3 opens the shopping screen on LISTA_COMPRA, and header row 9 opens
        // DIFERENCIA.
        Intent shopping = Screens.tapDrawerRow(main, 3);
        assertEquals(CalculoCompras.class.getName(), shopping.getComponent().getClassName());
        assertEquals(ShoppingCalculatorType.LISTA_COMPRA, shopping.getSerializableExtra("tipoCalculadora"));
        Intent dates = Screens.tapDrawerRow(main, 9);
        assertEquals(DateCalculatorType.DIFERENCIA, dates.getSerializableExtra("tipoCalculadora"));
        // Opened from a header, the screen's title is the app name, not a type name.
        assertEquals("Multicalculadora", Screens.behindGate(CalculoFechas.class, dates).get().getTitle().toString());
    }

    @Test
    public void aScreenReopenedWithAnotherTypeTakesTheTextAfterTheLastTabAsTitle() {
        ActivityController<CalculoCompras> shopping = Screens.fromDrawer(4);
        // Row 5 opens the same activity class with another type, so the screen is not finished.
        // Delivering the intent through newIntent retitles it and swaps its left fragment.
        Intent savings = Screens.tapDrawerRow(shopping.get(), 5);
        assertFalse(shopping.get().isFinishing());
        shopping.newIntent(savings);
        idle();
        assertEquals("Ahorro", shopping.get().getTitle().toString());
        assertSame(ShoppingCalculatorType.AHORRO.primaryFragmentClass, shopping.get().leftFragment.getClass());
    }

    @Test
    public void theThemeItemBringsTheScreenBackInTheOtherThemeAndKeepsIt() {
        // A recreated screen keeps its place in the task, behind the gate.
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity a, Bundle b) { shadowOf(a).setIsTaskRoot(false); }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        ActivityController<MainActivity> screen = Screens.behindGate(MainActivity.class, null);
        assertEquals(R.style.TemaOscuro, screen.get().getThemeResId());
        // Switching the theme recreates the screen in the same controller instead of finishing it.
        shadowOf(screen.get()).clickMenuItem(R.id.cambiarTemaApp);
        idle();
        assertEquals(R.style.TemaClaro, screen.get().getThemeResId());
        assertFalse(screen.get().isFinishing());

        // A fresh main screen opens in the light theme, so the choice was stored. Switching back
        // then applies to the settings screen too.
        main = Screens.behindGate(MainActivity.class, null).get();
        assertEquals(R.style.TemaClaro, main.getThemeResId());
        shadowOf(main).clickMenuItem(R.id.cambiarTemaApp);
        idle();
        assertEquals(R.style.TemaOscuro, Screens.behindGate(ActividadPreferencias.class, null).get().getThemeResId());
    }

    @Test
    public void aCalculatorSwitchedOffInSettingsIsDimmedAndDeadInTheDrawerOnReturn() {
        ActivityController<MainActivity> screen = Screens.behindGate(MainActivity.class, null);
        main = screen.get();
        shadowOf(main).clickMenuItem(R.id.cambiarAjustesApp);
        Intent open = shadowOf(main).getNextStartedActivity();
        // Paused and stopped as it would be behind settings; restart and resume below run its
        // return path.
        screen.pause().stop();

        ActivityController<ActividadPreferencias> settings = Screens.behindGate(ActividadPreferencias.class, open);
        SettingsFragment fragment = (SettingsFragment) settings.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        RecyclerView list = laidOut(fragment.getListView());
        // Row 0 is the category; the rows follow the menu's order, "Ahorro" is the fifth.
        assertEquals("Ahorro", ((TextView) list.getChildAt(4).findViewById(android.R.id.title)).getText().toString());
        list.getChildAt(4).performClick();
        idle();
        // Clicking the row stores menuAhorro false in the default preferences.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("menuAhorro", true));
        shadowOf(settings.get()).clickMenuItem(android.R.id.home);
        assertTrue(settings.get().isFinishing());
        settings.pause().stop().destroy();

        // On return, row 5 is drawn at 0.4 alpha and its touch starts nothing, while rows 3 and 6
        // are unaffected.
        screen.restart().resume();
        idle();
        View row = row(main, 5);
        assertEquals(0.4f, row.getAlpha(), 0);
        assertNull(touch(main, row));
        assertEquals(1f, row(main, 3).getAlpha(), 0);
        assertNotNull(touch(main, row(main, 6)));
    }

    @Test
    public void aSectionHeaderIsDimmedOnlyWhenAllItsRowsAreOffAndDeadWhenItsFirstRowIs() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Only the first shopping item and the age item are off. The shopping header stays at full
        // alpha but starts nothing. The dates header still opens DIFERENCIA, because its first
        // item is on.
        prefs.edit().putBoolean("menuListaCompra", false).putBoolean("menuEdad", false).commit();
        main = Screens.behindGate(MainActivity.class, null).get();
        View shopping = row(main, 3);
        assertEquals(1f, shopping.getAlpha(), 0);
        assertNull(touch(main, shopping));
        View dates = row(main, 9);
        assertEquals(1f, dates.getAlpha(), 0);
        assertEquals(DateCalculatorType.DIFERENCIA, touch(main, dates).getSerializableExtra("tipoCalculadora"));

        prefs.edit().putBoolean("menuAhorro", false).putBoolean("menuPrecioCantidad", false)
                .putBoolean("menuCombustible", false).commit();
        // Without this reset, the registry would keep the enabled items read at the earlier
        // launch.
        newProcess();
        main = Screens.behindGate(MainActivity.class, null).get();
        // With Ahorro, PrecioCantidad and Combustible also off, the shopping header dims. The
        // dates header stays lit.
        assertEquals(0.4f, row(main, 3).getAlpha(), 0);
        assertEquals(1f, row(main, 9).getAlpha(), 0);
    }

    @Test
    public void aRowScrolledIntoAHeadersPlaceKeepsItsIconAndOpens() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("menuListaCompra", false).commit();
        main = Screens.behindGate(MainActivity.class, null).get();
        shadowOf(main).clickMenuItem(android.R.id.home);
        settle(main.drawerLayout);
        // Eight scrolls of 100 px recycle the drawer's views, so row 12 can be bound into a holder
        // that showed another row. Its section icon must stay visible, and its touch must open
        // CalculoSalud.
        for (int i = 0; i < 8; i++) {
            main.drawerMenu.scrollBy(0, 100);
            idle();
        }
        View health = main.drawerMenu.findViewHolderForAdapterPosition(12).itemView;
        assertEquals(View.VISIBLE, health.findViewById(R.id.iconoSeccionApp).getVisibility());
        assertEquals(CalculoSalud.class.getName(), touch(main, health).getComponent().getClassName());
    }

    @Test
    public void theInfoScreenShowsTheVersionTappableLinksAndSharesTheApp() {
        main = Screens.behindGate(MainActivity.class, null).get();
        TextView version = main.findViewById(R.id.versionApp);
        assertEquals("Versión 1.2.2 · Más información", version.getText().toString());
        version.performClick();
        InfoActivity info = Screens.behindGate(InfoActivity.class, shadowOf(main).getNextStartedActivity()).get();
        assertEquals("Información", info.getTitle().toString());
        assertEquals("Multicalculadora, versión 1.2.2", ((TextView) info.findViewById(R.id.datosApp)).getText().toString());

        TextView evalEx = info.findViewById(R.id.tituloEvalEx);
        assertTrue(evalEx.getMovementMethod() instanceof LinkMovementMethod);
        // The title text carries a URLSpan. Clicking it starts an intent whose data is the span's
        // URL.
        URLSpan link = ((Spanned) evalEx.getText()).getSpans(0, evalEx.length(), URLSpan.class)[0];
        link.onClick(evalEx);
        assertEquals(link.getURL(), shadowOf(info).getNextStartedActivity().getDataString());

        // A device with an app that can share text.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "mensajes";
        sharer.activityInfo.name = "mensajes.Enviar";
        // Registering an activity for shareIntent gives the package manager a match for it. The
        // share button then starts a chooser.
        shadowOf(info.getPackageManager()).addResolveInfoForIntent(info.shareIntent, sharer);
        info.findViewById(R.id.compartir).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartir con", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the send intent, whose text is the share message string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.compartirAppContactos), send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(info).clickMenuItem(android.R.id.home);
        assertTrue(info.isFinishing());
    }

    @Test
    public void theTipsItemShowsTheFourTipsOneAfterTheOther() {
        main = Screens.behindGate(MainActivity.class, null).get();
        shadowOf(main).clickMenuItem(R.id.consejosUsoApp);
        int[] tips = {R.string.textoTip1, R.string.textoTip2, R.string.textoTip3, R.string.textoTip4};
        for (int i = 0; i < tips.length; i++) {
            // Each positive click replaces the dialog with the next tip. The button reads
            // siguiente on the first three and ok on the fourth, after which no dialog is showing.
            AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            assertEquals(app.getString(tips[i]), text(tip, R.id.ut_textoConsejo));
            Button next = tip.getButton(DialogInterface.BUTTON_POSITIVE);
            assertEquals(app.getString(i < 3 ? R.string.ut_siguiente : R.string.ut_ok), next.getText().toString());
            next.performClick();
            idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aHelpIconShowsItsToastAndTappingTheBackgroundHidesTheKeyboard() {
        Activity percentages = Screens.fromDrawer(2).get();
        percentages.findViewById(R.id.ACporcentajeSimple).performClick();
        assertEquals(app.getString(R.string.ejemploPorcentajeSimple), ShadowToast.getTextOfLatestToast());

        EditText field = percentages.findViewById(R.id.porcentaje);
        field.requestFocus();
        shadowOf(percentages).setCurrentFocus(field);
        InputMethodManager keyboard = percentages.getSystemService(InputMethodManager.class);
        // With the field focused and the soft keyboard shown, a click on the content's parent must
        // hide the keyboard.
        keyboard.showSoftInput(field, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        ((View) percentages.findViewById(R.id.activityContent).getParent()).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void backOnAPhoneClosesTheHistoryPaneFirstThenLeaves() {
        main = Screens.behindGate(MainActivity.class, null).get();
        // The history pane replaces the form. The first back brings the form back without
        // finishing, and the second finishes the screen.
        main.findViewById(R.id.mostrarHistorial).performClick();
        idle();
        assertTrue(main.rightFragment.isVisible());
        assertFalse(main.leftFragment.isVisible());
        main.onBackPressed();
        idle();
        assertTrue(main.leftFragment.isVisible());
        assertFalse(main.rightFragment.isVisible());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /* Rating prompt: counters of the "valoracionApp" preferences, read at a process's first launch. */

    private SharedPreferences counters(int launches, int state, int postponed) {
        // Writes the launch count, state and postponement count with commit. Clearing loaded makes
        // the next launch read them again.
        SharedPreferences counters = app.getSharedPreferences("valoracionApp", Context.MODE_PRIVATE);
        counters.edit().putInt("inicios", launches).putInt("estado", state).putInt("aplazamientos", postponed).commit();
        RateHelper.instance.loaded = false;
        return counters;
    }

    /** Starts the main screen; returns the rating prompt that it shows, or null. */
    private AlertDialog launch() {
        // A prompt counts only if the latest dialog changed and is showing; a dialog left over
        // from an earlier launch gives null.
        Dialog before = ShadowDialog.getLatestDialog();
        main = Screens.behindGate(MainActivity.class, null).get();
        Dialog after = ShadowDialog.getLatestDialog();
        return after != before && after.isShowing() ? (AlertDialog) after : null;
    }

    @Test
    public void theRatingPromptComesOnThe31stLaunchAndYesOpensTheStore() {
        // 29 stored launches: the first launch here is the 30th and shows nothing, and the next,
        // the 31st, shows the prompt.
        SharedPreferences counters = counters(29, 0, 0);
        assertNull(launch());
        AlertDialog prompt = launch();
        assertEquals(app.getString(R.string.pedirValoracionComparticion), text(prompt, android.R.id.message));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixnolio.multicalculator", store.getDataString());
        // Yes sets estado to 1 and restarts the launch count.
        assertEquals(1, counters.getInt("estado", -1));
        assertEquals(0, counters.getInt("inicios", -1));
    }

    @Test
    public void noOrDismissingPostponesTheNextPromptFifteenLaunchesAPostponement() {
        SharedPreferences counters = counters(30, 0, 0);
        // No records one postponement and restarts the count.
        launch().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, counters.getInt("aplazamientos", -1));
        assertEquals(0, counters.getInt("inicios", -1));
        // With one postponement, 14 stored launches make the 15th launch silent and the 16th
        // prompt. Dismissing with cancel postpones as No does, leaving estado 0.
        counters(14, 0, 1);
        assertNull(launch());
        launch().cancel();
        idle();
        assertEquals(2, counters.getInt("aplazamientos", -1));
        assertEquals(0, counters.getInt("estado", -1));

        // With two postponements the prompt returns on the 31st launch, 15 launches per
        // postponement.
        counters(29, 0, 2);
        assertNull(launch());
        assertNotNull(launch());
    }

    @Test
    public void afterAYesThePromptComesOnceMoreAfterFifteenLaunchesAndThenNever() {
        // After Yes (estado 1), 14 stored launches give one silent launch and then the prompt.
        // That prompt moves estado to 2.
        SharedPreferences counters = counters(14, 1, 0);
        assertNull(launch());
        assertNotNull(launch());
        assertEquals(2, counters.getInt("estado", -1));

        counters(1000, 2, 0);
        assertNull(launch());
        // In state 2 nothing is counted any more.
        assertEquals(1000, counters.getInt("inicios", -1));
    }
}
