/*
 * Reads request details from an AdConfiguration: the query text, whether either of two signal
 * fields is set, and a query info type normalized from the request extras. Each getter null-checks
 * the configuration through isValid and then casts parts.requestParts to RequestParts. A non-null
 * configuration must therefore carry that type and a non-null request, or the getters throw.
 */
package ads;

import android.os.Bundle;
import android.text.TextUtils;

import f4.AdConfiguration;
import f4.AdRequestParcel;
import f4.Consumer;
import f4.RequestParts;
import f4.qo1;
import f4.qq0;

public class QueryInfoHelper implements Consumer {

    public static boolean isValid(AdConfiguration configuration) {
        return configuration != null;
    }

    public static final QueryInfoHelper INSTANCE = new QueryInfoHelper();
    public static final qo1 sharedParser = new qo1();

    public static boolean hasSignals(AdConfiguration configuration) {
        if (!isValid(configuration)) {
            return false;
        }
        AdRequestParcel request = ((RequestParts) configuration.parts.requestParts).request;
        // True when either field is non-null.
        return request.A != null || request.F != null;
    }

    public static String getQuery(AdConfiguration configuration) {
        if (!isValid(configuration)) {
            // A null configuration gives "" rather than null, though the stored query itself may
            // still be null.
            return "";
        }
        return ((RequestParts) configuration.parts.requestParts).request.query;
    }


    public static String getQueryInfoType(AdConfiguration configuration) {
        if (!isValid(configuration)) return "unspecified";

        String type;
        // Missing extras, a missing key or an empty value all end up as "unspecified".
        Bundle extras = ((RequestParts) configuration.parts.requestParts).request.extras;
        if (extras == null) {
            type = "unspecified";
        } else {
            type = extras.getString("query_info_type");
        }
        if (TextUtils.isEmpty(type)) {
            return "unspecified";
        }
        String requesterType;
        // requester_type_0 through requester_type_6 shorten to their digit, so "requester_type_3"
        // gives "3". Any other value, such as "requester_type_9", is returned unchanged.
        switch (type) {
            case "requester_type_0":
                requesterType = "0";
                break;
            case "requester_type_1":
                requesterType = "1";
                break;
            case "requester_type_2":
                requesterType = "2";
                break;
            case "requester_type_3":
                requesterType = "3";
                break;
            case "requester_type_4":
                requesterType = "4";
                break;
            case "requester_type_5":
                requesterType = "5";
                break;
            case "requester_type_6":
                requesterType = "6";
                break;
            default:
                requesterType = type;
                break;
        }
        return requesterType;
    }

    /**
     * The argument is cast before the call, so any other type throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((qq0) o).f();
    }


}
