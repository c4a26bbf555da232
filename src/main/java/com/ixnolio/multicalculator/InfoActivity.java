/*
 * Shows the app's information screen. onCreate makes the listed text views follow the links in
 * their text and enables the up button. It builds a plain-text share intent that a click on the
 * share view opens through a chooser, and writes a version string into the app data text. Pressing
 * up calls onBackPressed.
 */
package com.ixnolio.multicalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class InfoActivity extends AppCompatActivity {
    public Intent shareIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int[] vinculos = new int[]{
                R.id.soryApps,
                R.id.puntuar,
                R.id.politicaPrivacidad,
                R.id.tituloEvalEx,
                R.id.tituloOWASP,
                R.id.tituloEmulatorCheck,
                R.id.tituloIconos
        };

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // LinkMovementMethod is what makes the links inside these texts respond to taps; without
        // it they show but do nothing.
        for (int vinculo : vinculos)
            ((TextView) findViewById(vinculo)).setMovementMethod(LinkMovementMethod.getInstance());

        TextView datosApp = (TextView) findViewById(R.id.datosApp);

        // The intent is built once here and kept in a field so the click listener below can reuse
        // it.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.compartirAppContactos));
        shareIntent.setType("text/plain");

        TextView shareView = (TextView) findViewById(R.id.compartir);

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only if some installed app can handle a text/plain send;
                // otherwise the tap does nothing.
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.compartirCon)));
                }
            }
        });

        //Establezco el título
        setTitle(R.string.info);

        // If the layout has no datosApp view, the version text is skipped instead of failing.
        if (datosApp != null)
            datosApp.setText(String.format(getString(R.string.infoAppCopyright), "1.2.2"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled; any other item returns false, so it is not consumed here.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }
}
