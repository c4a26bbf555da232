// Stand-in for protobuf-lite's Internal (minified as d5.l_2): its ProtobufList, as
// com.google.protobuf.Internal.ProtobufList 3.0.1.
package d5;

import com.google.protobuf.Internal;

public final class l_2 {
    private l_2() {
    }

    /** Internal.ProtobufList */
    public interface a_2<E> extends Internal.ProtobufList<E> {
        @Override
        a_2<E> mutableCopyWithCapacity(int capacity);
    }
}
