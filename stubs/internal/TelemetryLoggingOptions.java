// Stand-in for Play services' telemetry logging options (the API name sent with each request).
package internal;

import api.Api;

public class TelemetryLoggingOptions implements Api.ApiOptions {
    public String apiName;
}
