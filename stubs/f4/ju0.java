// Stand-in for a minified Guava Splitter strategy interface (f4.ju0): c(splitter, text).
package f4;

import c2.t_2;

import java.util.Iterator;

public interface ju0 {
	Iterator c(t_2 splitter, CharSequence text);
}
