// Stand-in for protobuf-lite's CodedInputStream (minified as d5.f_2): hands on to
// com.google.protobuf.CodedInputStream 3.0.1.
package d5;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class f_2 {
    private final CodedInputStream in;

    f_2(CodedInputStream in) {
        this.in = in;
    }

    /** readBool */
    public boolean c() throws IOException {
        return in.readBool();
    }

    /** readBytes */
    public e_2 d() throws IOException {
        return e_2.of(in.readBytes(), e_2.j, e_2.j);
    }

    /** readMessage */
    public <T extends MessageLite> T e(Parser<T> parser, i_2 registry) throws IOException {
        return in.readMessage(parser, registry.registry);
    }

    /** readUInt32 (and readEnum, read the same way) */
    public int h() throws IOException {
        return in.readUInt32();
    }

    /** readStringRequireUtf8 */
    public String j() throws IOException {
        return in.readStringRequireUtf8();
    }

    /** readTag */
    public int k() throws IOException {
        return in.readTag();
    }

    /** skipField */
    public boolean n(int tag) throws IOException {
        return in.skipField(tag);
    }
}
