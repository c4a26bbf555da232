package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Copies the collection, so it can be walked while listeners add or remove themselves. */
    public static <T> List<T> snapshot(Collection<T> collection) {
        // Later changes to the collection do not reach the copy.
        return new ArrayList<>(collection);
    }
}
