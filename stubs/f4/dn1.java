// Stand-in for the Mobile Ads SDK's minified request parts (f4.dn1): d is the ad request (ln).
package f4;

public class dn1 {
	public ln d;
}
