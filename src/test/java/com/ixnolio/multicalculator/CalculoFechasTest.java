/*
 * Robolectric tests that drive the date-difference and age forms through their real picker
 * dialogs, buttons and history pane, then read the fields, result texts, toasts and history
 * adapter. open stores the activity in screen, and every other helper works on it. Each helper
 * step ends with ListaCompraTest.idle before anything is read. The default time zone is UTC for
 * each test and is put back afterwards. Expected dates and times come from the default short
 * DateFormat instances rather than literals.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.ui.AbstractHistoryFragment;
import app.ui2.DateDifferenceFragment;
import database.DatabaseHelper;
import t5.AgeFragment;

/** Date difference (drawer rows 9 and 10) and age (row 11), with their histories. */
@RunWith(RobolectricTestRunner.class)
public class CalculoFechasTest {

    /**
     * The zone in force before the test. utc changes the process-wide default, and so does one
     * test, so restoreZone must put this back or the change would leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private CalculoFechas screen;

    // The examples count hours as a device in UTC does.
    @Before
    public void utc() { TimeZone.setDefault(TimeZone.getTimeZone("UTC")); }

    @After
    public void restoreZone() { TimeZone.setDefault(zone); }

    /**
     * Opens the calculator behind the given drawer row and keeps it in screen. Call this before
     * any other helper, since they all read screen.
     */
    private void open(int row) {
        screen = Screens.<CalculoFechas>fromDrawer(row).get();
        ListaCompraTest.idle();
    }

    private void tap(int label) {
        // The control is looked up by its visible label text through MainActivityTest.key and
        // clicked, so buttons are reached as a user sees them.
        MainActivityTest.key(screen.getWindow().getDecorView(), screen.getString(label)).performClick();
        ListaCompraTest.idle();
    }

    private static int pickerTheme() {
        // Theme resource id of the context behind the most recent dialog, obtained by calling
        // getThemeResId reflectively.
        return ReflectionHelpers.callInstanceMethod(ShadowDialog.getLatestDialog().getContext(), "getThemeResId");
    }

    private void pickDate(int icon, int year, int month, int day) {
        // Clicking the icon opens a DatePickerDialog. The picker is set directly and confirmed
        // with the positive button, so the form receives the date as an OK tap would deliver it.
        // Months are zero-based, so (2024, 0, 1) is 1 January.
        screen.findViewById(icon).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListaCompraTest.idle();
    }

    private void pickTime(int icon, int hour, int minute) {
        screen.findViewById(icon).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Same pattern as pickDate. The hour is 0 to 23, so (12, 30) is half past noon.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListaCompraTest.idle();
    }

    /** Picks both dates and times ({year, month, day, hour, minute} each) and taps Calcular. */
    private String difference(int[] from, int[] to) {
        // Each array is {year, zero-based month, day, hour, minute}. The returned text is read
        // even while resultText is hidden, so callers check visibility separately.
        pickDate(R.id.fechaDesdeIcon, from[0], from[1], from[2]);
        pickTime(R.id.horaDesdeIcon, from[3], from[4]);
        pickDate(R.id.fechaHastaIcon, to[0], to[1], to[2]);
        pickTime(R.id.horaHastaIcon, to[3], to[4]);
        tap(R.string.etiquetaBotonCalcular);
        return ((DateDifferenceFragment) screen.leftFragment).resultText.getText().toString();
    }

    private AbstractHistoryFragment history() {
        // The menu click is followed by idle before rightFragment is read, so the history pane is
        // the fragment returned.
        shadowOf(screen).clickMenuItem(R.id.verHistorial);
        ListaCompraTest.idle();
        return (AbstractHistoryFragment) screen.rightFragment;
    }

    private void olderRows(String table) {
        try (DatabaseHelper db = new DatabaseHelper(screen)) {
            // Moves every row of the table 60 units back in its fecha column. The row saved next
            // is then clearly newer, and the newest-first order no longer depends on two saves
            // landing in the same instant.
            db.execute("UPDATE " + table + " SET fecha=fecha-60", null);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String shortDate(int year, int month, int day) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(new GregorianCalendar(year, month, day).getTime());
    }

    private static String time(int hour, int minute) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new GregorianCalendar(2024, 0, 1, hour, minute).getTime());
    }

    @Test
    public void pickersFillTheFieldsAndTheDifferenceIsShownAndSaved() {
        open(10);
        DateDifferenceFragment form = (DateDifferenceFragment) screen.leftFragment;
        // Traced: 1 Jan to 1 Feb is 1 month, 1 Feb to 6 Feb is 5 days, and 10:00 to 12:30 is 2
        // hours 30 minutes.
        assertEquals("La diferencia es: 0 años, 1 meses, 5 días, 2 horas y 30 minutos",
                difference(new int[]{2024, 0, 1, 10, 0}, new int[]{2024, 1, 6, 12, 30}));
        // The pickers write each choice back into the four fields in the short date and time
        // formats.
        assertEquals(shortDate(2024, 0, 1) + time(10, 0) + shortDate(2024, 1, 6) + time(12, 30),
                "" + form.fromDateInput.getText() + form.fromTimeInput.getText() + form.toDateInput.getText() + form.toTimeInput.getText());
        assertEquals(View.VISIBLE, form.resultText.getVisibility());
        assertEquals(1, history().adapter.getItemCount());
    }

    @Test
    public void aMissingDateGivesTheMessageAndClearEmptiesTheForm() {
        open(9);
        DateDifferenceFragment form = (DateDifferenceFragment) screen.leftFragment;
        tap(R.string.etiquetaBotonCalcular);
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A single picked date still fails validation: the toast comes again and the result stays
        // hidden.
        pickDate(R.id.fechaDesdeIcon, 2024, 0, 1);
        tap(R.string.etiquetaBotonCalcular);
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, form.resultText.getVisibility());
        difference(new int[]{2024, 0, 1, 10, 0}, new int[]{2024, 1, 6, 12, 30});
        // Clear empties all four fields and hides the result, and the Calcular after it gives the
        // validation toast again.
        tap(R.string.etiquetaBotonLimpiar);
        assertEquals("", form.fromDateInput.getText().toString() + form.fromTimeInput.getText()
                + form.toDateInput.getText() + form.toTimeInput.getText());
        assertEquals(View.INVISIBLE, form.resultText.getVisibility());
        ShadowToast.reset();
        tap(R.string.etiquetaBotonCalcular);
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        // Only the one complete calculation was stored; the three refused tries added no row.
        assertEquals(1, history().adapter.getItemCount());
    }

    @Test
    public void aDifferenceAcrossAMonthEndCountsDaysAndHoursPastNoon() {
        open(10);
        // 30 Jan 20:00 to 1 Feb 20:00 is 2 whole days across the end of January. The rest, 20:00
        // to 08:15 the next morning, is 12 hours 15 minutes, and no month is counted.
        assertEquals("La diferencia es: 0 años, 0 meses, 2 días, 12 horas y 15 minutos",
                difference(new int[]{2024, 0, 30, 20, 0}, new int[]{2024, 1, 2, 8, 15}));
    }

    @Test
    public void aDeviceBehindUtcCountsADifferenceUnderADayFromZero() {
        // This overrides the UTC set in @Before, and restoreZone undoes it. A 10:00 to 12:30 span
        // on one day must still read 0 days under a zone behind UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"));
        open(10);
        assertEquals("La diferencia es: 0 años, 0 meses, 0 días, 2 horas y 30 minutos",
                difference(new int[]{2024, 0, 1, 10, 0}, new int[]{2024, 0, 1, 12, 30}));
    }

    @Test
    public void aToDateBeforeTheFromDateGivesTheSameDifference() {
        open(10);
        // Swapping from and to gives the same positive breakdown as the first test.
        assertEquals("La diferencia es: 0 años, 1 meses, 5 días, 2 horas y 30 minutos",
                difference(new int[]{2024, 1, 6, 12, 30}, new int[]{2024, 0, 1, 10, 0}));
    }

    @Test
    public void differenceHistoryIsNewestFirstRestoresOnTapAndDeletesOnLongPress() {
        open(10);
        DateDifferenceFragment form = (DateDifferenceFragment) screen.leftFragment;
        difference(new int[]{2024, 0, 1, 10, 0}, new int[]{2024, 1, 6, 12, 30});
        // Aging the first row makes the 2020 calculation, saved second, the newest row, so it
        // comes first.
        olderRows("difFechas");
        difference(new int[]{2020, 4, 1, 0, 0}, new int[]{2021, 4, 1, 0, 0});
        AbstractHistoryFragment history = history();
        assertEquals(2, history.adapter.getItemCount());
        assertEquals(shortDate(2020, 4, 1), text(ListaCompraTest.row(history.historyList, 0).itemView, R.id.fechaDesde));

        // Tapping the older row fills the form. Back then leaves the history pane before the
        // form's fields are read.
        ListaCompraTest.row(history.historyList, 1).itemView.performClick();
        screen.onBackPressed();
        ListaCompraTest.idle();
        assertEquals(shortDate(2024, 0, 1), form.fromDateInput.getText().toString());
        assertEquals(time(12, 30), form.toTimeInput.getText().toString());
        assertEquals("La diferencia es: 0 años, 1 meses, 5 días, 2 horas y 30 minutos", form.resultText.getText().toString());
        // The calendars are restored too, so calculating again gives the same result.
        tap(R.string.etiquetaBotonCalcular);
        assertEquals("La diferencia es: 0 años, 1 meses, 5 días, 2 horas y 30 minutos", form.resultText.getText().toString());

        history = history();
        // The recalculation stored a third row.
        assertEquals(3, history.adapter.getItemCount());
        ListaCompraTest.row(history.historyList, 0).itemView.performLongClick();
        // button1 is the positive button of the confirmation the long press opens. Confirming
        // deletes the newest row, leaving two.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ListaCompraTest.idle();
        assertEquals(2, history.adapter.getItemCount());
    }

    @Test
    public void ageIsShownSavedAndCleared() {
        open(11);
        AgeFragment form = (AgeFragment) screen.leftFragment;
        tap(R.string.etiquetaBotonCalcular);
        assertEquals(screen.getString(R.string.errorValidacionCamposVacios), ShadowToast.getTextOfLatestToast());
        form.nameInput.setText("Ana");
        pickDate(R.id.fechaNacimientoIcon, 1990, 5, 15);
        assertEquals(shortDate(1990, 5, 15), form.birthDateInput.getText().toString());
        tap(R.string.etiquetaBotonCalcular);
        Calendar today = Calendar.getInstance();
        // Expected age is the years since 1990, minus one while now is still before 15 June (month
        // 5) of this year. On 15 June itself that midnight is already past, so the birthday
        // counts.
        int years = today.get(Calendar.YEAR) - 1990 - (today.before(new GregorianCalendar(today.get(Calendar.YEAR), 5, 15)) ? 1 : 0);
        assertEquals("Edad: " + years + " años", form.ageResult.getText().toString());
        tap(R.string.etiquetaBotonLimpiar);
        assertEquals("", form.nameInput.getText().toString() + form.birthDateInput.getText());
        assertEquals(View.INVISIBLE, form.ageResult.getVisibility());
        // The refused first try stored nothing.
        assertEquals(1, history().adapter.getItemCount());
    }

    @Test
    public void aBirthdayLaterThisYearIsNotYetCounted() {
        open(11);
        // The birth date is tomorrow, 28 years back. The 28th birthday is therefore still a day
        // away, so the age is 27.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.DAY_OF_MONTH, 1);
        birth.add(Calendar.YEAR, -28);
        pickDate(R.id.fechaNacimientoIcon, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        tap(R.string.etiquetaBotonCalcular);
        assertEquals("Edad: 27 años", ((AgeFragment) screen.leftFragment).ageResult.getText().toString());
    }

    @Test
    public void ageHistoryRestoresOnTapAndTheMenuClearsIt() {
        open(11);
        AgeFragment form = (AgeFragment) screen.leftFragment;
        form.nameInput.setText("Luis");
        pickDate(R.id.fechaNacimientoIcon, 2000, 0, 1);
        tap(R.string.etiquetaBotonCalcular);
        String age = form.ageResult.getText().toString();
        // Clearing first shows that the later values come from the history row, not from the form.
        tap(R.string.etiquetaBotonLimpiar);
        AbstractHistoryFragment history = history();
        assertEquals("Luis", text(ListaCompraTest.row(history.historyList, 0).itemView, R.id.nombrePersona));
        ListaCompraTest.row(history.historyList, 0).itemView.performClick();
        screen.onBackPressed();
        ListaCompraTest.idle();
        assertEquals("Luis", form.nameInput.getText().toString());
        assertEquals(shortDate(2000, 0, 1), form.birthDateInput.getText().toString());
        assertEquals(age, form.ageResult.getText().toString());
        assertEquals(View.VISIBLE, form.ageResult.getVisibility());

        history = history();
        // Restoring a row stores nothing new.
        assertEquals(1, history.adapter.getItemCount());
        // Delete-all asks for confirmation, and button1 confirms it.
        shadowOf(screen).clickMenuItem(R.id.accionBorrar);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ListaCompraTest.idle();
        assertEquals(0, history.adapter.getItemCount());
    }

    @Test
    public void pickersFollowTheAppTheme() {
        open(10);
        screen.findViewById(R.id.fechaDesdeIcon).performClick();
        // With no tema preference stored, the picker uses the dark device alert theme.
        assertEquals(android.R.style.Theme_DeviceDefault_Dialog_Alert, pickerTheme());
        // commit writes synchronously, so the screen opened next already reads tema 2 and its
        // picker uses the light alert theme.
        screen.getSharedPreferences("com.ixnolio.multicalculator", Context.MODE_PRIVATE).edit().putInt("tema", 2).commit();
        open(11);
        screen.findViewById(R.id.fechaNacimientoIcon).performClick();
        assertEquals(android.R.style.Theme_DeviceDefault_Light_Dialog_Alert, pickerTheme());
    }
}
