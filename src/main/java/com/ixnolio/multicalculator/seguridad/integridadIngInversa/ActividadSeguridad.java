package com.ixnolio.multicalculator.seguridad.integridadIngInversa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolio.multicalculator.R;

/**
 * Pantalla que explica que la aplicación se detiene porque no ha superado las comprobaciones de
 * seguridad. Si se recibe una dirección de descarga fiable, ofrece abrirla. Al volver atrás se
 * cierra la aplicación.
 */
public class ActividadSeguridad extends AppCompatActivity {
    /**
     * Stays null when the intent has no such extra; the download button is only made visible when
     * it is set.
     */
    public Uri dirDescarga;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_seguridad);
        // The key must match the one the sender used, or the address is null.
        dirDescarga = getIntent().getParcelableExtra("msssa_DirDescargaAppFFiableMS");
        if (dirDescarga != null)
            findViewById(R.id.botonDescarga).setVisibility(View.VISIBLE);
    }

    public void descargarVersionFiable(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, dirDescarga));
    }

    /**
     * Same as on the update screen: back closes every activity of the task.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
