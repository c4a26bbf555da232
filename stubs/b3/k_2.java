// Stand-in for the Mobile Ads SDK's minified FullScreenContentCallback (b3.k_2): a() dismissed,
// b() failed to show, c() shown.
package b3;

public abstract class k_2 {
	public void a() { }

	public void b(a_2 error) { }

	public void c() { }
}
