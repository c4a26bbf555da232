/*
 * Defines a message with an int32 level stored as field 1 and a byte payload stored as field 3,
 * built on the protobuf lite runtime. The runtime reaches every operation through dynamicMethod:
 * it hands out the frozen default instance, applies a field visitor against another instance (as
 * merging does), reads fields from a stream, and creates instances, builders and a lazily built
 * parser. getSerializedSize and writeTo encode only fields holding non-default values, in
 * field-number order, so a zero level or an empty payload never reaches the wire.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Header2 extends GeneratedMessageLite<Header2, Header2.HeaderBuilder> implements MessageLiteOrBuilder {
    public static final Header2 defaultInstance = new Header2();
    public static volatile Parser<Header2> parser;
    public int level_;
    public ByteString payload_ = ByteString.EMPTY;

    public static final class HeaderBuilder extends GeneratedMessageLite.Builder<Header2, HeaderBuilder> implements MessageLiteOrBuilder {
        public HeaderBuilder() {
            super(Header2.defaultInstance);
        }
    }

    static {
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Header2 other = (Header2) arg1;
                // Merging treats zero as unset: other's level replaces this one only when other's
                // is non-zero, and the payload follows the same rule with ByteString.EMPTY as
                // unset.
                this.level_ = visitor.visitInt(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
                this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number times 8 plus wire type, so 8 is field 1 as a
                        // varint and 26 is field 3 length-delimited (3 * 8 + 2); tag 0 ends input,
                        // and unknown fields are skipped until skipField reports an end-group tag.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.level_ = input.readInt32();
                        } else if (tag == 26) {
                            this.payload_ = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // I/O failures are recast as a protobuf parse error with the same message
                        // before wrapping, so both branches leave with the same exception shape.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Header2();
            case 5:
                return new HeaderBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (Header2.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; nothing here resets the cache, so the fields must
        // hold their final values before the first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: level 5 costs 2 bytes (tag plus one varint byte) and a 3-byte payload costs 5
        // (tag, length, data), 7 in all.
        int size = this.level_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.level_) : 0;
        if (!this.payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.payload_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int level = this.level_;
        if (level != 0) {
            output.writeInt32(1, level);
        }
        if (!this.payload_.isEmpty()) {
            output.writeBytes(3, this.payload_);
        }
    }
}
