// Stand-in for protobuf-lite's InvalidProtocolBufferException (minified as d5.m_2): a
// com.google.protobuf.InvalidProtocolBufferException 3.0.1, which the runtime unwraps.
package d5;

import com.google.protobuf.InvalidProtocolBufferException;

public class m_2 extends InvalidProtocolBufferException {
    public m_2(String description) {
        super(description);
    }
}
