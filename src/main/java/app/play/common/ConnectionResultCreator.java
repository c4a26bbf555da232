/*
 * Rebuilds a ConnectionStatus from a parcel of tagged fields, read until the header's end
 * position. Id 1 is a version, 2 a code, 3 a PendingIntent and 4 a message. Any other id is
 * skipped, and the end is checked after the loop.
 */
package app.play.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Absent fields stay at these defaults: a null intent and message, and zero for the
        // version and code.
        PendingIntent pendingIntent = null;
        int version = 0;
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // The nested PendingIntent is rebuilt through its own CREATOR.
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionStatus(version, code, pendingIntent, message);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConnectionStatus[size];
    }
}
