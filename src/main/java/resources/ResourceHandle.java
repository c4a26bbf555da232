package resources;

/** A loaded resource: its value, its class, its size and how it is freed. */
public interface ResourceHandle<T> {
    void recycle();

    /**
     * The class of the value that get returns, matching the type parameter.
     */
    Class<T> getResourceClass();

    T get();

    int getSize();
}
