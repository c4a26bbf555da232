// Stand-in for a Guava's splitting iterator: yields nothing.
package f4;

import c2.Splitter;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitterIterator implements Iterator<Object> {
	public SplitterIterator(SplitterStrategy strategy, Splitter splitter, CharSequence text) { }

	@Override public boolean hasNext() { return false; }

	@Override public Object next() { throw new NoSuchElementException(); }
}
