/*
 * Deprecated store that keeps objects in a HashMap under String keys.
 */
package app.util;

import contracts.Store;

import java.util.HashMap;

@Deprecated
public final class ObjectStore implements Store {
    public final HashMap<String, Object> store;

    public ObjectStore() {
        store = new HashMap<>();
    }
}
