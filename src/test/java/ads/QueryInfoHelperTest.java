/*
 * Checks QueryInfoHelper against AdConfiguration objects that wrap a hand-built request.
 * getQueryInfoType reads the query_info_type extra and falls back to "unspecified" for a missing
 * bundle, an empty value or a null configuration. hasSignals turns true once the request's field F
 * is set, and a null configuration gives false.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import f4.AdConfiguration;
import f4.AdRequestParcel;
import f4.RequestParts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryInfoHelperTest {

    /**
     * Builds the nesting AdConfiguration, then parts, then requestParts, then request that the
     * helpers walk to reach the request. Each call wraps the same request, so later edits to its
     * extras are seen.
     */
    private static AdConfiguration configuration(AdRequestParcel request) {
        RequestParts parts = new RequestParts();
        parts.request = request;
        AdConfiguration configuration = new AdConfiguration();
        configuration.parts = new AdConfiguration.Parts();
        configuration.parts.requestParts = parts;
        return configuration;
    }

    @Test
    public void queryInfoTypeMapsRequesterTypes() {
        AdRequestParcel request = new AdRequestParcel();
        // A request without an extras bundle gives "unspecified".
        assertEquals("unspecified", QueryInfoHelper.getQueryInfoType(configuration(request)));
        request.extras = new Bundle();
        request.extras.putString("query_info_type", "requester_type_6");
        // "requester_type_6" is cut down to "6", while "requester_type_7" comes back unchanged.
        assertEquals("6", QueryInfoHelper.getQueryInfoType(configuration(request)));
        request.extras.putString("query_info_type", "requester_type_7");
        assertEquals("requester_type_7", QueryInfoHelper.getQueryInfoType(configuration(request)));
        request.extras.putString("query_info_type", "");
        assertEquals("unspecified", QueryInfoHelper.getQueryInfoType(configuration(request)));
        // Both an empty string and a null configuration fall back to "unspecified".
        assertEquals("unspecified", QueryInfoHelper.getQueryInfoType(null));
    }

    @Test
    public void signalsAreEitherField() {
        AdRequestParcel request = new AdRequestParcel();
        // A request with F unset has no signals, and setting F to any object makes hasSignals
        // true.
        assertFalse(QueryInfoHelper.hasSignals(configuration(request)));
        request.F = new Object();
        assertTrue(QueryInfoHelper.hasSignals(configuration(request)));
        assertFalse(QueryInfoHelper.hasSignals(null));
    }
}
