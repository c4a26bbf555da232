// Stand-in for a minified Mobile Ads SDK type (f4.qq0) with its one method f().
package f4;

public interface qq0 {
	void f();
}
