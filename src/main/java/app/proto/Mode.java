package app.proto;

// Maps output-prefix constant indices back to their wire numbers.
public final class Mode {

    /**
     * The inverse of SpanUnit.forNumber: indices 1 to 5 give wire numbers 0 to 4, and index 6,
     * the unrecognized case, gives -1.
     */
    public static int getNumber(int index) {
        // For example, index 3 gives wire number 2.
        if (index >= 1 && index <= 5) {
            return index - 1;
        }

        if (index == 6) {
            return -1;
        }

        // Index 0, negatives and indexes above 6 throw.
        throw new IllegalArgumentException("index " + index);
    }
}
