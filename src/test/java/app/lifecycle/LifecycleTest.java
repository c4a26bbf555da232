/*
 * Tests two lifecycle helpers. LifecycleManager tells each new listener about the state it is in
 * when the listener joins: stop before start, start after start, destroy after destroy.
 * ConnectivityObserver instances share one network callback, and the last one to stop unregisters
 * it. A lost network reaches every observer as false once the main looper runs.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    /** A listener that records its calls in the given list. */
    private static LifecycleListener recorder(List<String> calls) {
        // Each callback appends its own name, so the list records the order of calls.
        return new LifecycleListener() {
            @Override
            public void start() {
                calls.add("start");
            }

            @Override
            public void stop() {
                calls.add("stop");
            }

            @Override
            public void onDestroy() {
                calls.add("destroy");
            }
        };
    }

    @Test
    public void lifecycleManagerReplaysStateToLateListeners() {
        List<String> early = new ArrayList<>();
        List<String> started = new ArrayList<>();
        List<String> late = new ArrayList<>();
        // Kept in locals: the manager holds its listeners weakly.
        LifecycleListener earlyListener = recorder(early);
        LifecycleListener startedListener = recorder(started);
        LifecycleListener lateListener = recorder(late);
        LifecycleManager manager = new LifecycleManager();
        manager.addListener(earlyListener);
        manager.start();
        manager.addListener(startedListener);
        manager.destroy();
        manager.addListener(lateListener);
        // earlyListener was added before start and at once gets "stop" for the stopped state, then
        // the real start and destroy. lateListener, added after destroy, only gets "destroy".
        assertEquals(List.of("stop", "start", "destroy"), early);
        assertEquals(List.of("start", "destroy"), started);
        assertEquals(List.of("destroy"), late);
    }

    @Test
    public void connectivityObserversShareOneRegistrationAndHearChanges() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        List<Boolean> heard = new ArrayList<>();
        // Both observers add into the same list, so each lost network should add two entries.
        ConnectivityObserver first = new ConnectivityObserver(context, heard::add);
        ConnectivityObserver second = new ConnectivityObserver(context, heard::add);

        first.start();
        second.start();
        // Two started observers still register only one callback with ConnectivityManager.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());

        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        // Observers are told on the main looper, so nothing reaches heard until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, false), heard);

        first.stop();
        // The shared callback stays registered until the second observer stops, and only then is
        // it removed.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        second.stop();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }
}
