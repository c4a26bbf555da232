package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.ixnolio.multicalculator.R;

import inflation.PreferenceXmlInflater;

public class SettingsFragment extends androidx.preference.b_2 {
    @Override
    public void D0(Bundle bundle, String str) {
        androidx.preference.e_2 preferenceManager = this.d0;
        // The preference manager exists only after the base creation step, so calling earlier
        // fails loudly.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = q0();
        // The flag stays on while the XML is inflated and is cleared once pending edits are
        // applied.
        preferenceManager.e = true;
        PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.configuracion_app);
        Preference inflated;
        try {
            inflated = inflater.inflate(xml, null);
        } finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        PreferenceScreen screen = (PreferenceScreen) inflated;
        Preference preference = screen;
        boolean z = false;
        preference.u(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            // Pending default values written during inflation are committed asynchronously.
            editor.apply();
        }
        preferenceManager.e = false;
        Preference found;
        if (str != null) {
            found = screen.I(str);
            // A key that is missing or points to a plain preference both fail here.
            if (!(found instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + str + " is not a PreferenceScreen");
            }
        } else {
            found = preference;
        }
        PreferenceScreen preferenceGroup = (PreferenceScreen) found;
        preferenceManager = this.d0;
        PreferenceGroup preferenceGroup2 = preferenceManager.g;
        // Replacing the screen detaches the old one first; the same screen causes no rebind.
        if (preferenceGroup != preferenceGroup2) {
            if (preferenceGroup2 != null) {
                preferenceGroup2.x();
            }
            preferenceManager.g = preferenceGroup;
            z = true;
        }
        if (!z || preferenceGroup == null) {
            return;
        }
        // The bind is posted at most once; an already queued message means a rebind is pending.
        this.f0 = true;
        if (this.g0) {
            Handler handler = this.i0;
            if (handler.hasMessages(1)) {
                return;
            }
            handler.obtainMessage(1).sendToTarget();
        }
    }
}
