// Stand-in for a Mobile Ads SDK consumer interface with accept(Object).
package f4;

public interface Consumer {
	void accept(Object o);
}
