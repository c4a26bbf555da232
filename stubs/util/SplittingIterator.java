// Stand-in for Guava's Splitter.SplittingIterator: this stand-in yields no parts.
package util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import text.Separator;

public class SplittingIterator implements Iterator<String> {
    public SplittingIterator(Tokenizer tokenizer, Separator separator, CharSequence input) {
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
