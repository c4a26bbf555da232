// Stand-in for protobuf-lite's CodedOutputStream (minified as d5.g_2): hands on to
// com.google.protobuf.CodedOutputStream 3.0.1. Writers throw IOException unchecked; k_2.writeTo
// unwraps it.
package d5;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class g_2 {
    private final CodedOutputStream out;

    g_2(CodedOutputStream out) {
        this.out = out;
    }

    /** computeBytesSize */
    public static int f(int field, e_2 value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    /** computeEnumSize */
    public static int g(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** computeMessageSize */
    public static int i(int field, MessageLite value) {
        return CodedOutputStream.computeMessageSize(field, value);
    }

    /** computeStringSize */
    public static int j(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** computeTagSize */
    public static int k(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    /** computeUInt32Size */
    public static int l(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    /** writeBool */
    public void n(int field, boolean value) {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeBytes */
    public void o(int field, e_2 value) {
        try {
            out.writeBytes(field, value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeEnum */
    public void p(int field, int value) {
        try {
            out.writeEnum(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeMessage */
    public void q(int field, MessageLite value) {
        try {
            out.writeMessage(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeString */
    public void r(int field, String value) {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeUInt32 */
    public void s(int field, int value) {
        try {
            out.writeUInt32(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** CodedOutputStream.OutOfSpaceException, named in the writers' throws clauses. */
    public static class c_2 extends IOException {
    }
}
