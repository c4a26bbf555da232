package app.proto;

// Maps output-prefix wire numbers to their 1-based constant indices.
public final class SpanUnit {

    /**
     * Maps wire numbers 0 to 4 to indices 1 to 5; any other number gives 0.
     */
    public static int forNumber(int number) {
        // For example, wire number 2 gives index 3; negative numbers give 0.
        if (number >= 0 && number <= 4) {
            return number + 1;
        }

        return 0;
    }
}
