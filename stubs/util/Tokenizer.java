// Stand-in for Guava's Splitter.Strategy.
package util;

import java.util.Iterator;

import text.Separator;

public interface Tokenizer {
    Iterator tokenize(Separator separator, CharSequence input);
}
