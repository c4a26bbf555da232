package menu;

import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Qué filas del menú lateral están activas, según los ajustes (xml/configuracion_app). Se comparte
 * entre pantallas; quien lo lee o cambia se sincroniza sobre la instancia.
 */
public class MenuEnabledRegistry {
    /**
     * The single shared instance. Anyone reading or changing enabledItems holds its lock, as the
     * class comment requires.
     */
    public static final MenuEnabledRegistry INSTANCE = new MenuEnabledRegistry();

    /** Clave de cada fila del menú lateral a partir de la 1 (índice = fila - 1) */
    public static final String[] KEYS = {
            "menuReglaDeTres", "menuPorcentajes",
            "cabeceraSeccionCompras", "menuListaCompra", "menuAhorro", "menuPrecioCantidad", "menuCombustible",
            "menuComerciante",
            "cabeceraSeccionFechas", "menuDiferenciaFechas", "menuEdad",
            "menuSalud"
    };
    /**
     * Items that decide the shopping header. Each must appear in KEYS, or it is never set and
     * counts as disabled.
     */
    public static final String[] shoppingSectionItems = {"menuListaCompra", "menuAhorro", "menuPrecioCantidad", "menuCombustible"};
    public static final String[] dateSectionItems = {"menuDiferenciaFechas", "menuEdad"};

    public SharedPreferences preferences;
    /**
     * Maps a key from KEYS to whether its row is shown. A key missing from the map counts as
     * disabled.
     */
    public final HashMap<String, Boolean> enabledItems = new HashMap<>();

    /** La cabecera de una sección está activa si lo está alguna de sus calculadoras */
    public void updateSectionHeader(String header, String[] items) {
        // An empty item list leaves the header disabled.
        boolean enabled = false;
        for (String item : items) {
            Boolean itemEnabled = enabledItems.get(item);
            if (itemEnabled != null && itemEnabled) enabled = true;
        }
        // The header entry is always written, so a header that was on goes off once none of its
        // items is on.
        enabledItems.put(header, enabled);
    }
}
