// Stand-in for protobuf-lite's ByteString (minified as d5.e_2): wraps a
// com.google.protobuf.ByteString 3.0.1, whose constructor is not public. j is the shared EMPTY.
package d5;

import com.google.protobuf.ByteString;

public final class e_2 {
    /** ByteString.EMPTY */
    public static final e_2 j = new e_2(ByteString.EMPTY);

    final ByteString bytes;

    private e_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** Wraps value, giving back mine or other (or EMPTY) when value is theirs. */
    static e_2 of(ByteString value, e_2 mine, e_2 other) {
        if (value == mine.bytes) {
            return mine;
        }
        if (value == other.bytes) {
            return other;
        }
        return value == ByteString.EMPTY ? j : new e_2(value);
    }

    public boolean isEmpty() {
        return bytes.isEmpty();
    }
}
