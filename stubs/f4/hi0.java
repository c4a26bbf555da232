// Stand-in for a minified Mobile Ads SDK helper (f4.hi0) built with an int kind; nothing else is called.
package f4;

public class hi0 {
	public hi0(int kind) { }
}
