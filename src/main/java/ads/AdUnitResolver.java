/*
 * Picks an effective ad unit id from a JSON object that maps adapter ids to rule entries.
 * matchesAnyRegex tests a string against one regex list, and findEffectiveAdUnitId applies it to
 * each entry's include and exclude lists. Apart from that, the class holds static helpers for
 * modulo and date conversion. Its instances also serve as a key pair generator lookup, a split
 * strategy and a consumer.
 */
package ads;

import android.content.Context;

import c2.Splitter;
import c2.SplittingIterator;

import f4.ClientSingletons;
import f4.Consumer;
import f4.CrashReportContext;
import f4.CrashReporter;
import f4.EngineWrapper;
import f4.Flags;
import f4.cs1;
import f4.mu1;
import f4.tp0;

import h3.ServiceSingletons;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdUnitResolver implements mu1, EngineWrapper, Consumer, Splitter.Strategy {

    public static boolean matchesAnyRegex(JSONArray patterns, String cadena) {
        boolean matched = false;
        if (patterns != null && cadena != null) {
            for (int i = 0; i < patterns.length(); i++) {
                String regStr = patterns.optString(i);
                try {
                    // The case flag is read again for each pattern. When it is on, pattern "ad_"
                    // also matches "AD_1".
                    int regFlag = ClientSingletons.INSTANCE.flags.get(Flags.CASE_INSENSITIVE_AD_UNIT_PATTERNS).booleanValue() ? Pattern.CASE_INSENSITIVE : 0;
                    Matcher matcher = Pattern.compile(regStr, regFlag).matcher(cadena);
                    // lookingAt anchors only at the start, so "ad_" matches "ad_unit_7" even
                    // though it does not cover the whole string. The first hit ends the loop.
                    if (matcher.lookingAt()) {
                        matched = true;
                        break;
                    }
                } catch (PatternSyntaxException e) {
                    {
                        // A pattern that fails to compile is reported and skipped, and the loop
                        // goes on, so one broken entry does not stop the rest of the list from
                        // being tried.
                        CrashReportContext info = ServiceSingletons.INSTANCE.crashReportContext;
                        CrashReporter.forContext(info.context, info.versionInfo).report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                    }
                }
            }
        }
        // A null list, a null string or an empty array all give false.
        return matched;
    }


    /**
     * Returns the id of the first entry under idAdaptador whose including list matches and whose
     * excluding list does not. A missing including list never matches, and a missing excluding
     * list never excludes. For example, including ["abc"] with excluding ["abc-test"] gives the id
     * for "abc-1" and "" for "abc-test-1".
     */
    public static String findEffectiveAdUnitId(JSONObject objeto, String cadena, String idAdaptador) {
        String adUnitId = "";
        if (objeto == null) return adUnitId;
        JSONArray entries = objeto.optJSONArray(idAdaptador);
        if (entries != null) {
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null) {
                    JSONArray incluyo = entry.optJSONArray("including");
                    JSONArray excluyo = entry.optJSONArray("excluding");
                    if (matchesAnyRegex(incluyo, cadena) && !matchesAnyRegex(excluyo, cadena)) {
                        // An entry without the id key yields "", the same result as no match at
                        // all.
                        adUnitId = entry.optString("effective_ad_unit_id", "");
                        break;
                    }
                }
            }
        }
        return adUnitId;
    }

    /**
     * Result lies in [0, y) for positive y, e.g. floorMod(-3, 5) = 2 where -3 % 5 = -3; y == 0
     * throws ArithmeticException.
     */
    public static final int floorMod(int x, int y) {
        int remainder = x % y;
        return remainder < 0 ? remainder + y : remainder;
    }

    // Converts seconds counted from 1904-01-01 into a Date
    public static Date toDate(long secondsSince1904) {
        // Adding the offset turns the count into Unix epoch seconds, and multiplying by 1000 gives
        // the milliseconds that Date expects.
        return new Date((secondsSince1904 + -2082844800L) * 1000L);
    }

    public static final AdUnitResolver INSTANCE = new AdUnitResolver();
    public static final AdUnitResolver INSTANCE_ALT = new AdUnitResolver();

    @Override
    public void a(boolean z, Context context, tp0 listener) {}

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default lookup across providers; otherwise only the
        // given provider is asked.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public Iterator iterator(Splitter owner, CharSequence s) {
        // This object is handed to the new iterator as its strategy.
        return new SplittingIterator(this, owner, s);
    }

    @Override
    public void accept(Object o) {
        ((cs1) o).u();
    }

}
