/*
 * Rebuilds an AccountInfo from a parcel of tagged fields. The object header gives the end
 * position, and each field header's id selects the name (1), an int (2) or a long (3). Unknown ids
 * are skipped, and reading must stop exactly at the end.
 */
package app.play.common;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        int intValue = 0;
        // Stays -1 when field 3 is absent; the name stays null and the int stays 0.
        long longValue = -1L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfo(name, intValue, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed as AccountInfo so the array can hold the objects createFromParcel returns.
        return new AccountInfo[size];
    }
}
