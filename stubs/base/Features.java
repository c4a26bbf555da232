// Stand-in for Play services' feature constants of the telemetry service.
package base;

import common.Feature;

public final class Features {
    public static final Feature TELEMETRY = new Feature();
    public static final Feature[] TELEMETRY_FEATURES = {TELEMETRY};
}
