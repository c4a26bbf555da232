// Stand-in for a minified Mobile Ads SDK listener type (f4.tp0); no member is called.
package f4;

public interface tp0 {
}
