// Stand-in for a minified ExoPlayer Util (f4.os1): b() is Util.formatInvariant, String.format in Locale.US.
package f4;

import java.util.Locale;

public class os1 {
	public static String b(String format, Object... args) { return String.format(Locale.US, format, args); }
}
