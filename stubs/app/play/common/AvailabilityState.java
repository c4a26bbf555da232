// Stand-in for Play services' shared availability state flag.
package app.play.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityState {
    public static final AtomicBoolean statusFlag = new AtomicBoolean();
}
