/*
 * Starts the launcher activity and then each activity that the launcher asks to start, in the
 * order Robolectric recorded them. start runs the lifecycle only for an activity that has not
 * already finished in onCreate. show prints the screen and renders its decor view at display size
 * into a PNG file. The test expects the set of reached classes to be exactly the two gate screens,
 * and the launcher to be finishing.
 */
package com.ixnolio.multicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's start: the launcher activity from the manifest, started as Android starts an app (the
 * task root), and every screen that it opens. Each screen is printed (activity, title, visible texts)
 * and drawn to target/start-N-Activity.png. Run alone with: mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startAsTaskRootComesToTheGateScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launch intent from the manifest's launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = start(launch);
        show(1, launcher);
        List<String> reached = new ArrayList<>();
        Intent next;
        // The loop takes the intents the launcher started, one per call, until none remain.
        // Intents started by the screens reached are not followed.
        while ((next = shadowOf(launcher).getNextStartedActivity()) != null) {
            Activity screen = start(next);
            reached.add(screen.getClass().getSimpleName());
            // The launcher is screen 1, and each reached screen takes the next number, so the PNG
            // names follow the start order.
            show(reached.size() + 1, screen);
        }
        // Comparing sets ignores both the order and any repeats of a screen.
        assertEquals(Set.of("ActividadSeguridad", "ActividadForzarActualizacion"), Set.copyOf(reached));
        assertTrue(launcher.isFinishing());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component. asSubclass throws if that class
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // As on Android, an activity that finishes in onCreate is not started.
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        // The activity is returned even when it is finishing, so the caller can report that state.
        return controller.get();
    }

    private static void show(int order, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + order + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("  title: " + activity.getTitle());
        System.out.println("  texts: " + texts);
        // The decor view is measured and laid out with EXACTLY at display size before drawing, so
        // the views have real sizes on the bitmap.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The name has the form start-2-ActividadSeguridad.png. A later run with the same order
        // and class overwrites the file.
        File file = new File("target", "start-" + order + "-" + activity.getClass().getSimpleName() + ".png");
        // This creates the target directory if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  drawn to " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden subtree
        // adds no texts.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first, so the texts appear in view-tree order.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
