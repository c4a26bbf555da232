package v5;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Contadores del diálogo que pide valorar la aplicación, guardados en preferencias: inicios desde
 * la última petición, estado (0 sin valorar, 1 valorada una vez, 2 no se vuelve a pedir) y veces
 * que se ha aplazado.
 */
public class RateHelper {
    /**
     * The single shared instance. Its fields only hold values after load has run.
     */
    public static final RateHelper instance = new RateHelper();

    public boolean loaded;
    public int launchCount;
    public int state;
    public int postponeCount;

    public boolean load(Context context) {
        SharedPreferences sp = context.getSharedPreferences("valoracionApp", Context.MODE_PRIVATE);
        // Missing keys read as 0, so a first run starts with no launches, unrated and never
        // postponed.
        launchCount = sp.getInt("inicios", 0);
        state = sp.getInt("estado", 0);
        postponeCount = sp.getInt("aplazamientos", 0);
        return true;
    }

    /** Guarda los valores dados; un -1 deja el guardado como estaba */
    public void save(Context context, int launchCount, int state, int postponeCount) {
        SharedPreferences.Editor editor = context.getSharedPreferences("valoracionApp", Context.MODE_PRIVATE).edit();
        // Because -1 means "keep", a value of -1 can never be stored.
        if (launchCount != -1) editor.putInt("inicios", launchCount);
        if (state != -1) editor.putInt("estado", state);
        if (postponeCount != -1) editor.putInt("aplazamientos", postponeCount);
        // apply writes in the background, so a load right afterwards may still read the previous
        // values.
        editor.apply();
    }
}
