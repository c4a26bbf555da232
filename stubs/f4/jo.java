// Stand-in for the Mobile Ads SDK's minified client singletons (f4.jo): only the flag reader.
package f4;

public class jo {
	public static final jo d = new jo();
	public final FlagReader c = new FlagReader();

	public static class FlagReader {
		public <T> T a(xr<T> flag) { return flag.a; }
	}
}
