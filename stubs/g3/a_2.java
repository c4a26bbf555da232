// Stand-in for the Mobile Ads SDK's minified InitializationStatus (g3.a_2); no member is called.
package g3;

public class a_2 {
}
