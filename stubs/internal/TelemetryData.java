// Stand-in for Play services' TelemetryData: carries no data here, so it writes nothing.
package internal;

import android.os.Parcel;

public class TelemetryData {
    public void writeToParcel(Parcel dest, int flags) {
    }
}
