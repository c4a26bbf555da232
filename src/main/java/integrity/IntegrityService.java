package integrity;

/**
 * Estado de seguridad que guarda DrawerActivity; su implementación es IntegrityManager.
 */
public interface IntegrityService {
}
