// Stand-in for the Mobile Ads SDK's minified mediation adapter creator (f4.h10); no member is called.
package f4;

public class h10 {
}
