package mathexpr;

// Maps key-material constant indices back to their wire numbers (app.proto.Message2's kind).
public final class KindNumbers {

    /**
     * Indices 1 to 5 give wire numbers 0 to 4, and index 6, the unrecognized case, gives -1.
     */
    public static int getNumber(int index) {
        // For example, 1 gives 0 and 5 gives 4.
        if (index >= 1 && index <= 5) {
            return index - 1;
        }

        if (index == 6) {
            return -1;
        }

        // Any index outside 1–6, such as 0 or 7, throws.
        throw new IllegalArgumentException("index " + index);
    }
}
