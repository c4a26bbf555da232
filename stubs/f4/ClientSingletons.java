// Stand-in for the Mobile Ads SDK's client singletons: only the flag reader.
package f4;

public class ClientSingletons {
	public static final ClientSingletons INSTANCE = new ClientSingletons();
	public final FlagReader flags = new FlagReader();

	public static class FlagReader {
		public <T> T get(Flag<T> flag) { return flag.defaultValue; }
	}
}
