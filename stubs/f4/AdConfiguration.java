// Stand-in for the Mobile Ads SDK's ad configuration: parts.requestParts holds the request parts.
package f4;

public class AdConfiguration {
	public Parts parts;

	public static class Parts {
		public Object requestParts;
	}
}
