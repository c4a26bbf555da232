package app.proto;

// Parameter type of TelemetryBatch's marker constructor; never instantiated.
public final class TelemetryBatchMarker {

    /**
     * Private so no instance can exist; only the type is ever used.
     */
    private TelemetryBatchMarker() {
    }
}
