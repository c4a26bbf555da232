// Stand-in for a ExoPlayer's Util: formatInvariant() is String.format in Locale.US.
package f4;

import java.util.Locale;

public class Util {
	public static String formatInvariant(String format, Object... args) { return String.format(Locale.US, format, args); }
}
