// Stand-in for Play services' registry of the listener keys whose tasks are pending.
package util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskRegistry {
    public static final Set<ListenerKey> pending = ConcurrentHashMap.newKeySet();
}
