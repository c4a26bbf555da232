// Stand-in for a minified Mobile Ads SDK callback type (f4.cs1) with its one method u().
package f4;

public interface cs1 {
	void u();
}
