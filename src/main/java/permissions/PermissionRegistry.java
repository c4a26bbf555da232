package permissions;

import java.util.HashMap;
import java.util.Map;

/** Grupos de permisos que se piden al arrancar; sin grupos no se pide ninguno */
public class PermissionRegistry {
    /**
     * Groups by key. When the map is empty, no permission is requested.
     */
    public final Map<String, PermissionGroup> entries = new HashMap<>();
}
