// Stand-in for protobuf-lite's MessageLite (minified as d5.p_2):
// com.google.protobuf.MessageLite 3.0.1.
package d5;

import com.google.protobuf.MessageLite;

public interface p_2 extends MessageLite {
}
