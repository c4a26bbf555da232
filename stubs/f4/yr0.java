// Stand-in for a minified Mobile Ads SDK consumer interface (f4.yr0) with g(Object).
package f4;

public interface yr0 {
	void g(Object o);
}
