/*
 * Window-insets listener for a DrawerLayout. It passes the insets to the drawer, marked applied
 * only when a top inset exists. It then requests a layout and consumes the system insets.
 */
package ui.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Throws a ClassCastException if attached to a view that is not a DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) v;
        final boolean applied = insets.getSystemWindowInsetTop() > 0;

        drawer.setChildInsets(insets, applied);
        // Nothing to draw without a top inset or a background
        drawer.setWillNotDraw(!applied && drawer.getBackground() == null);
        drawer.requestLayout();
        return insets.consumeSystemWindowInsets();
    }

    public DrawerInsetsListener(DrawerLayout drawer) {}
}
