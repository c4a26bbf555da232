// Stand-in for Guava's Splitter and its Strategy: iterator(splitter, text).
package c2;

import java.util.Iterator;

public class Splitter {
	public interface Strategy {
		Iterator iterator(Splitter splitter, CharSequence text);
	}
}
