// Stand-in for a minified splitting iterator (f4.ju1, Guava's Splitter iterator): yields nothing.
package f4;

import c2.t_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ju1 implements Iterator<Object> {
	public ju1(ju0 strategy, t_2 splitter, CharSequence text) { }

	@Override public boolean hasNext() { return false; }

	@Override public Object next() { throw new NoSuchElementException(); }
}
