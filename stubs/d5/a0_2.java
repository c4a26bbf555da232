// Stand-in for RootBeer's QLog (minified as d5.a0_2): hands on to rootbeer-lib's QLog.
package d5;

import com.scottyab.rootbeer.util.QLog;

public final class a0_2 {

    private a0_2() {
    }

    /** QLog.e */
    public static void a(String message) {
        QLog.e(message);
    }

    /** QLog.v, whose message the minifier removed from the calls. */
    public static void b() {
        QLog.v("");
    }
}
