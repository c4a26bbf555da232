package permissions;

/** Permisos de un grupo del registro */
public class PermissionGroup {
    /**
     * Permission names of this group, requested together at startup.
     */
    public String[] permissions;
}
