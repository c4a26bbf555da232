package app.proto;

// Maps key-status constant indices (as given by Layout.LayoutItem.getKindCase) back to their wire
// numbers.
public final class StatusNumbers {

    /**
     * Indices 1 to 4 give wire numbers 0 to 3, and index 5, the unrecognized case, gives -1.
     */
    public static int getNumber(int index) {
        // For example, index 1 gives wire number 0 and index 4 gives 3.
        if (index >= 1 && index <= 4) {
            return index - 1;
        }

        if (index == 5) {
            return -1;
        }

        // Index 0, negatives and indexes above 5 throw.
        throw new IllegalArgumentException("index " + index);
    }
}
