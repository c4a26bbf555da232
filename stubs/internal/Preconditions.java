// Stand-in for Play services' Preconditions.checkArgument.
package internal;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
