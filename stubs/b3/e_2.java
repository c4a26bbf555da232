// Stand-in for the Mobile Ads SDK's minified AdRequest (b3.e_2) and its Builder (e_2.a_2).
package b3;

public class e_2 {
	public e_2(a_2 builder) { }

	public static class a_2 {
	}
}
