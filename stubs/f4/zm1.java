// Stand-in for the Mobile Ads SDK's minified ad configuration (f4.zm1): a.i holds the request parts (dn1).
package f4;

public class zm1 {
	public Parts a;

	public static class Parts {
		public Object i;
	}
}
