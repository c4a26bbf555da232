// Stand-in for the Mobile Ads SDK's minified "initialization unavailable" status (f4.oo0).
package f4;

public class oo0 extends g3.a_2 {
	public oo0(zq owner) { }
}
