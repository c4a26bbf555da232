// Stand-in for a minified Mobile Ads SDK helper (f4.ii0) built with an int kind; nothing else is called.
package f4;

public class ii0 {
	public ii0(int kind) { }
}
