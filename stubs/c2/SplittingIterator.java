// Stand-in for Guava's Splitter.SplittingIterator: this stand-in yields no parts.
package c2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplittingIterator implements Iterator<String> {
    public SplittingIterator(Splitter.Strategy strategy, Splitter splitter, CharSequence input) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public String next() {
        throw new NoSuchElementException();
    }
}
