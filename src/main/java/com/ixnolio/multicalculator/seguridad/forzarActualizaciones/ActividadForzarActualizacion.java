package com.ixnolio.multicalculator.seguridad.forzarActualizaciones;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnolio.multicalculator.R;

/**
 * Pantalla que explica que esta versión ya no se puede usar y lleva a la ficha de la aplicación en
 * la tienda. Al volver atrás se cierra la aplicación.
 */
public class ActividadForzarActualizacion extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_forzar_actualizacion);
    }

    /**
     * The single View parameter is the form android:onClick requires; the view itself is not read.
     */
    public void abrirTienda(View view) {
        // If no app can handle the view intent, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ixnolio.multicalculator")));
    }

    /**
     * finishAffinity also finishes the activities below this one in the task, so back never
     * returns to the app.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
