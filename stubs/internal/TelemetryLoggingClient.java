// Stand-in for Play services' telemetry logging client interface.
package internal;

public interface TelemetryLoggingClient {
}
