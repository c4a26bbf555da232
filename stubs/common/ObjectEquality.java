// Stand-in for Play services' Objects.equal.
package common;

import java.util.Objects;

public final class ObjectEquality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
