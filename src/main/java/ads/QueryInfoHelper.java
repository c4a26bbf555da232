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
        // Signals are present when either A or F on the request is set.
        AdRequestParcel request = ((RequestParts) configuration.parts.requestParts).request;
        return request.A != null || request.F != null;
    }

    public static String getQuery(AdConfiguration configuration) {
        if (!isValid(configuration)) {
            return "";
        }
        return ((RequestParts) configuration.parts.requestParts).request.x;
    }


    /**
     * Turns "requester_type_N" (N from 0 to 6) into "N"; any other value is returned as it is, and
     * a missing or empty value gives "unspecified".
     */
    public static String getQueryInfoType(AdConfiguration configuration) {
        if (!isValid(configuration)) return "unspecified";

        String type;
        Bundle str = ((RequestParts) configuration.parts.requestParts).request.k;
        if (str == null) {
            type = "unspecified";
        } else {
            type = str.getString("query_info_type");
        }
        if (TextUtils.isEmpty(type)) {
            return "unspecified";
        }
        String str2;
        switch (type) {
            case "requester_type_0":
                str2 = "0";
                break;
            case "requester_type_1":
                str2 = "1";
                break;
            case "requester_type_2":
                str2 = "2";
                break;
            case "requester_type_3":
                str2 = "3";
                break;
            case "requester_type_4":
                str2 = "4";
                break;
            case "requester_type_5":
                str2 = "5";
                break;
            case "requester_type_6":
                str2 = "6";
                break;
            default:
                str2 = type;
                break;
        }
        return str2;
    }

    @Override
    public void accept(Object o) {
        ((qq0) o).f();
    }


}
