package app.play.common;

// Maps elliptic-curve wire numbers to their 1-based constant indices.
public final class ModeTypes {

    /**
     * Maps wire numbers 0, 2, 3 and 4 to indices 1 to 4; any other number, including 1, gives 0.
     */
    public static int fromProtoValue(int number) {
        // Wire 0 maps to index 1, and wire 1 has no index, so it falls to 0.
        if (number == 0) {
            return 1;
        }

        // For example, wire number 3 stays index 3.
        if (number >= 2 && number <= 4) {
            return number;
        }

        return 0;
    }
}
