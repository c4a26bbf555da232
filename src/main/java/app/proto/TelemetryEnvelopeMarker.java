package app.proto;

// Parameter type of TelemetryEnvelope's marker constructor; never instantiated.
public final class TelemetryEnvelopeMarker {

    /**
     * Private so no instance can exist; only the type is ever used.
     */
    private TelemetryEnvelopeMarker() {
    }
}
