// Stand-in for protobuf-lite's Parser (minified as d5.s_2): com.google.protobuf.Parser 3.0.1.
package d5;

import com.google.protobuf.Parser;

public interface s_2<T> extends Parser<T> {
}
