package integrity;

import android.net.Uri;

import permissions.PermissionRegistry;

/**
 * Configuración de las comprobaciones de integridad que DrawerActivity rellena al arrancar como
 * tarea raíz: firma esperada, dirección de descarga fiable y permisos que pedir.
 */
public class IntegrityManager implements IntegrityService {
    /**
     * A single shared instance. Its fields are plain public values with no synchronisation.
     */
    public static final IntegrityManager INSTANCE = new IntegrityManager();

    /**
     * These flags start false, and the other fields start null, until they are filled in at
     * startup.
     */
    public boolean configuring;
    public boolean signatureSet;
    public boolean enabled;
    public String expectedSignature;
    public Uri downloadUri;
    /**
     * Created together with the instance, so it is never null at first.
     */
    public PermissionRegistry permissionRegistry = new PermissionRegistry();
}
