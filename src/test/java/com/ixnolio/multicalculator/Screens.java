package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CursorRecyclerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens screens the way the app opens them: not as the task root, so behind the start's gate. */
public final class Screens {

    /**
     * Only static helpers; not meant to be instantiated.
     */
    private Screens() { }

    public static <T extends Activity> ActivityController<T> behindGate(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Not being the task root is what lets the screen open past the start's gate.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        // Runs work posted during creation, such as fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps row {@code row} of the drawer of {@code from} and returns the intent that it starts. */
    public static Intent tapDrawerRow(Activity from, int row) {
        // The drawer is laid out first; otherwise findViewHolderForAdapterPosition finds no
        // holder.
        RecyclerView menu = layOut(from.findViewById(R.id.menuDesplegableIzquierdo));
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent instead of starting the activity, so the caller
        // opens it.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for a history list's loader (it runs on its own thread) to deliver {@code count} rows, laid out. */
    public static RecyclerView historyRows(RecyclerView list, int count) throws InterruptedException {
        CursorRecyclerAdapter adapter = (CursorRecyclerAdapter) list.getAdapter();
        // Up to 300 tries 10 ms apart, about 3 s; the null check stops a count of 0 from passing
        // before any cursor arrives.
        for (int i = 0; i < 300 && (adapter.cursor == null || adapter.getItemCount() != count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // After a timeout this reports the last count seen instead of hanging.
        assertEquals(count, adapter.getItemCount());
        return layOut(list);
    }

    private static RecyclerView layOut(RecyclerView list) {
        // A fixed 600 × 4000 size gives room for every row a test uses, so each one is a laid-out
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list;
    }

    /** Opens the main screen behind the gate, taps drawer row {@code row} and opens what it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> fromDrawer(int row) {
        MainActivity main = behindGate(MainActivity.class, null).get();
        Intent intent = tapDrawerRow(main, row);
        try {
            // The class to open comes from the intent the drawer sent, and that intent is passed
            // on.
            return behindGate((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test rather than being declared by every
            // caller.
            throw new AssertionError(e);
        }
    }
}
