// Stand-in for a Guava's Splitter.Strategy: iterator(splitter, text).
package f4;

import c2.Splitter;

import java.util.Iterator;

public interface SplitterStrategy {
	Iterator iterator(Splitter splitter, CharSequence text);
}
