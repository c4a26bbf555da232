// Stand-in for the Mobile Ads SDK's minified AdError (b3.a_2); no member is called.
package b3;

public class a_2 {
}
