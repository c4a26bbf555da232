/*
 * Shows the app's settings screen by loading the preference hierarchy from an XML resource. The
 * rootKey passed by the framework picks a nested screen to show, or the whole hierarchy when it is
 * null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.ixnolio.multicalculator.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.configuracion_app, rootKey);
    }
}
