/*
 * Checks the helpers of AdUnitResolver. Regex matching is anchored at the start and
 * case-sensitive, and a pattern that does not compile is skipped. The search for an effective ad
 * unit picks the first entry that one of its including patterns matches and none of its excluding
 * patterns match. The test also checks a floor modulo and a conversion of seconds counted from
 * 1904 into a Date.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdUnitResolverTest {

    @Test
    public void regexMatchesAtTheStartOnlyCaseSensitiveAndSkipsBadPatterns() throws Exception {
        // "ca-app" matches because it sits at the start of the id. "pub" appears only later in the
        // id, so it does not match.
        assertTrue(AdUnitResolver.matchesAnyRegex(new JSONArray("[\"ca-app\"]"), "ca-app-pub-1/2"));
        assertFalse(AdUnitResolver.matchesAnyRegex(new JSONArray("[\"pub\"]"), "ca-app-pub-1/2"));
        assertFalse(AdUnitResolver.matchesAnyRegex(new JSONArray("[\"CA-APP\"]"), "ca-app-pub-1/2"));
        // A pattern that does not compile is reported and the next one is still tried.
        assertTrue(AdUnitResolver.matchesAnyRegex(new JSONArray("[\"[\", \"ca\"]"), "ca-app"));
        // A null pattern array or a null id gives false instead of throwing.
        assertFalse(AdUnitResolver.matchesAnyRegex(null, "ca-app"));
        assertFalse(AdUnitResolver.matchesAnyRegex(new JSONArray("[\".*\"]"), null));
    }

    @Test
    public void effectiveAdUnitIsTheFirstEntryIncludedAndNotExcluded() throws Exception {
        // The first entry has no including list and is never chosen. The second entry's "ab"
        // matches "abcd", but its excluding "abc" matches too. The third entry therefore wins, and
        // the fourth is never reached.
        JSONObject map = new JSONObject("{\"rtb\": ["
                + "{\"excluding\": [\"x\"], \"effective_ad_unit_id\": \"noIncluding\"},"
                + "{\"including\": [\"ab\"], \"excluding\": [\"abc\"], \"effective_ad_unit_id\": \"excluded\"},"
                + "{\"including\": [\"a\"], \"effective_ad_unit_id\": \"winner\"},"
                + "{\"including\": [\"a\"], \"effective_ad_unit_id\": \"later\"}]}");
        assertEquals("winner", AdUnitResolver.findEffectiveAdUnitId(map, "abcd", "rtb"));
        // No match, an unknown key and a null map all give an empty string rather than null.
        assertEquals("", AdUnitResolver.findEffectiveAdUnitId(map, "zzz", "rtb"));
        assertEquals("", AdUnitResolver.findEffectiveAdUnitId(map, "abcd", "other"));
        assertEquals("", AdUnitResolver.findEffectiveAdUnitId(null, "abcd", "rtb"));
    }

    @Test
    public void floorModAndDateSince1904() {
        // Unlike Java's %, which gives -3, the result stays in 0 to 4: -3 + 5 = 2.
        assertEquals(2, AdUnitResolver.floorMod(-3, 5));
        assertEquals(3, AdUnitResolver.floorMod(8, 5));
        // 2082844800 seconds is the distance from the 1904 origin to the Unix epoch, so it maps to
        // Date(0).
        assertEquals(new Date(0), AdUnitResolver.toDate(2082844800L));
    }
}
