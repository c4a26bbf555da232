// Stand-in for the Mobile Ads SDK's minified runnable (f4.xq) that hands zq's status to a listener.
package f4;

public class xq implements Runnable {
	public final zq owner;
	public final g3.b_2 listener;

	public xq(zq owner, g3.b_2 listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override public void run() { listener.a(owner.a()); }
}
