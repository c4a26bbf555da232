/*
 * Shows the settings fragment in the activity's content area, themed from a stored index, and
 * copies each changed preference into a shared menu registry. It listens to the default shared
 * preferences only between onResume and onPause, so changes made while it is in the background do
 * not reach the registry through this listener.
 */
package com.ixnolio.multicalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.drawer.AppTheme;

import menu.MenuEnabledRegistry;

import app.ui.SettingsFragment;

public class ActividadPreferencias extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public int themeIndex;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // A themeIndex of 0 means not set yet; the stored "tema" value, default 1, comes from a
        // private preferences file separate from the default preferences listened to below. The
        // theme is set before super.onCreate so the views created there use it.
        if (themeIndex==0)
            themeIndex = AppTheme.fromStored(getSharedPreferences("com.ixnolio.multicalculator",MODE_PRIVATE).getInt("tema",1));
        setTheme(AppTheme.styleOf(themeIndex));
        super.onCreate(savedInstanceState);

        // Assumes the theme from styleOf has an action bar; otherwise getSupportActionBar()
        // returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SettingsFragment settingsFragment = new SettingsFragment();
        fragmentTransaction.replace(android.R.id.content,settingsFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every changed key is read as a boolean defaulting to true, then both section headers are
        // refreshed; holding the registry's lock keeps the map update and both header updates
        // together for other code that locks the registry.
        MenuEnabledRegistry registry = MenuEnabledRegistry.INSTANCE;
        boolean enabled = sharedPreferences.getBoolean(key,true);
        synchronized (registry) {
            registry.enabledItems.put(key, enabled);
            registry.updateSectionHeader("cabeceraSeccionCompras", MenuEnabledRegistry.shoppingSectionItems);
            registry.updateSectionHeader("cabeceraSeccionFechas", MenuEnabledRegistry.dateSectionItems);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // With no break, the home case still reaches the superclass call after finish().
            case android.R.id.home: finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(this);
    }
}
