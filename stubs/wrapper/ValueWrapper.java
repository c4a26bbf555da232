// Stand-in for Play services' ObjectWrapper: wraps a local value and unwraps it.
package wrapper;

public final class ValueWrapper<T> implements Wrapper {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(Wrapper wrapper) {
        return ((ValueWrapper<?>) wrapper).value;
    }
}
