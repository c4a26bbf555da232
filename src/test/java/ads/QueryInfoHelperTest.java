package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import f4.dn1;
import f4.ln;
import f4.zm1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryInfoHelperTest {

    private static zm1 configuration(ln request) {
        dn1 parts = new dn1();
        parts.d = request;
        zm1 configuration = new zm1();
        configuration.a = new zm1.Parts();
        configuration.a.i = parts;
        return configuration;
    }

    @Test
    public void queryInfoTypeMapsRequesterTypes() {
        ln request = new ln();
        assertEquals("unspecified", QueryInfoHelper.getQueryInfoType(configuration(request)));
        request.k = new Bundle();
        request.k.putString("query_info_type", "requester_type_6");
        assertEquals("6", QueryInfoHelper.getQueryInfoType(configuration(request)));
        request.k.putString("query_info_type", "requester_type_7");
        assertEquals("requester_type_7", QueryInfoHelper.getQueryInfoType(configuration(request)));
        request.k.putString("query_info_type", "");
        assertEquals("unspecified", QueryInfoHelper.getQueryInfoType(configuration(request)));
        assertEquals("unspecified", QueryInfoHelper.getQueryInfoType(null));
    }

    @Test
    public void signalsAreEitherField() {
        ln request = new ln();
        assertFalse(QueryInfoHelper.hasSignals(configuration(request)));
        request.F = new Object();
        assertTrue(QueryInfoHelper.hasSignals(configuration(request)));
        assertFalse(QueryInfoHelper.hasSignals(null));
    }
}
