// Stand-in for the Mobile Ads SDK's minified LoadAdError (b3.l_2); no member is called.
package b3;

public class l_2 extends a_2 {
}
