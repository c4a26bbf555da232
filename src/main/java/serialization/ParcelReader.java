package serialization;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads objects written as headed fields: the low 16 bits of a header are the field id, the high 16
 * bits the field size, or 0xFFFF when the size follows as the next int.
 */
public final class ParcelReader {
    /** Field id that marks the header of a whole object. */
    private static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        // Example: header 0x00080003 gives id 3 and size 8. With 0xFFFF in the high half, the size
        // is read from the next int instead.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // The size counts from here, after the header and any separate size int.
        int start = parcel.dataPosition();
        // The cast keeps only the low 16 bits, the field id.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end below start means start plus size overflowed int.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size of 0 gives null without reading anything.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the end of the field whatever readString consumed, so the next header is read
        // from the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        // The field has to be exactly 4 bytes. Any other size throws before anything is read.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        // The field has to be exactly 8 bytes. Any other size throws before anything is read.
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // Jumps to the end of the field whatever the creator consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skips the field without reading its value, so unknown ids can be passed over.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Call this with the value from readObjectHeader after reading every field. Stopping short
        // also throws.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }
}
