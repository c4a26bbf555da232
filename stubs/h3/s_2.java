// Stand-in for the Mobile Ads SDK's minified service singletons (h3.s_2): crash-report context and
// intent utilities.
package h3;

import f4.j90;

import j3.u1_2;

public class s_2 {
	public static final s_2 B = new s_2();
	public final j90 g = new j90();
	public final u1_2 c = new u1_2();
}
