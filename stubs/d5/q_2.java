// Stand-in for protobuf-lite's MessageLiteOrBuilder (minified as d5.q_2):
// com.google.protobuf.MessageLiteOrBuilder 3.0.1.
package d5;

import com.google.protobuf.MessageLiteOrBuilder;

public interface q_2 extends MessageLiteOrBuilder {
}
