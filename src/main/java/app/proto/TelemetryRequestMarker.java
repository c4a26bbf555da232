package app.proto;

// Parameter type of TelemetryRequest's marker constructor; never instantiated.
public final class TelemetryRequestMarker {

    /**
     * Private so no instance can exist; only the type is ever used.
     */
    private TelemetryRequestMarker() {
    }
}
