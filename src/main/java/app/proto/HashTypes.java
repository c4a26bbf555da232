/*
 * Maps hash-type numbers to indices and back with fixed comparisons, and names each index;
 * unlisted inputs fall to 0, "null" or an exception.
 */
package app.proto;

// Converts between hash-type wire numbers and their 1-based constant indices.
public final class HashTypes {

    /**
     * Wire values 0, 1, 3 and 4 give indices 1, 2, 3 and 4; wire value 2, negatives and all other
     * values give 0, which nameOf turns into "null".
     */
    public static int fromProtoValue(int number) {
        if (number == 0) {
            return 1;
        }

        if (number == 1) {
            return 2;
        }

        if (number == 3) {
            return 3;
        }

        return (number == 4) ? 4 : 0;
    }

    public static String nameOf(int number) {
        if (number == 1) {
            return "UNKNOWN_HASH";
        }

        if (number == 2) {
            return "SHA1";
        }

        if (number == 3) {
            return "SHA256";
        }

        if (number == 4) {
            return "SHA512";
        }

        if (number == 5) {
            return "UNRECOGNIZED";
        }

        return "null";
    }

    /**
     * Reverses fromProtoValue for indices 1 to 4, and index 5 gives -1; any other index reaches
     * throw null, which raises NullPointerException.
     */
    public static int toProtoValue(int number) {
        if (number != 1) {
            if (number != 2) {
                if (number != 3) {
                    if (number != 4) {
                        if (number != 5) {
                            throw null;
                        }

                        return -1;
                    }

                    return 4;
                }

                return 3;
            }

            return 1;
        }

        return 0;
    }
}
