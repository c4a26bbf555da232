package app.proto;

// Parameter type of TelemetryEvent's marker constructor; never instantiated.
public final class TelemetryEventMarker {

    /**
     * Private so no instance can exist; only the type is ever used.
     */
    private TelemetryEventMarker() {
    }
}
