/*
 * Carries an unsigned 32-bit number in field 1 and raw bytes in field 2 through the protobuf-lite
 * runtime. The runtime drives everything through dynamicMethod, which chooses by the ordinal of
 * its first argument. The choices are: return the default instance, merge another instance, parse
 * from a CodedInputStream, create an instance or builder, or hand out a lazily built parser.
 * Serialization leaves out default-valued fields. getSerializedSize caches a total that must
 * follow the same skip rules as writeTo.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntAndBytesPayload extends GeneratedMessageLite<IntAndBytesPayload, IntAndBytesPayload.IntAndBytesPayloadBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance, made immutable in the static block. Dispatch returns it for
     * ordinals 0 and 6 and after a parse, and builders and the parser start from it.
     */
    public static final IntAndBytesPayload defaultInstance = new IntAndBytesPayload();
    /**
     * Filled on first request through ordinal 7; volatile so other threads see a fully constructed
     * parser once the reference is non-null.
     */
    public static volatile Parser<IntAndBytesPayload> parser;
    /**
     * Field 1; zero is the default and is left off the wire.
     */
    public int number_;
    /**
     * Field 2; set at first to the shared ByteString.EMPTY, so the merge case's identity test
     * reads it as unset.
     */
    public ByteString payload_ = ByteString.EMPTY;

    static {
        // Runs makeImmutable() on the shared default instance once, when the class loads.
        defaultInstance.makeImmutable();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 3 returns null, 4 and 5 build a new message or builder, 7 gives the parser, and
        // 0 and 6 give the default instance; an unknown ordinal raises
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                IntAndBytesPayload other = (IntAndBytesPayload) arg1;
                // Presence on each side means non-zero; the visitor returns the value this
                // instance keeps.
                this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Bytes count as present only when they differ from the shared empty value
                // ByteString.EMPTY, compared by reference.
                this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                return this;
            }
            case 2: {
                // read fields from the input until the end tag
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // A field seen twice on the wire is simply overwritten, so the later occurrence
                // wins.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 8 = (field 1 << 3) | varint wire type 0. A value at or above 2^31
                            // comes back as a negative int.
                            if (tag == 8) {
                                this.number_ = input.readUInt32();
                                continue;
                            }
                            // 18 = (field 2 << 3) | length-delimited wire type 2.
                            if (tag == 18) {
                                this.payload_ = input.readBytes();
                                continue;
                            }
                            // An unknown field is skipped while skipField() returns true; tag 0 or false
                            // stops the read.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Parsing has finished. Breaking out makes the method return the default
                        // instance rather than this.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The method signature allows no checked exceptions, so both failure kinds
                        // reach the caller as a RuntimeException whose cause is an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new IntAndBytesPayload();
            case 5:
                return new IntAndBytesPayloadBuilder();
            case 6:
                break;
            case 7:
                // The first check avoids taking the lock once the parser exists; the repeated
                // check inside the lock keeps racing threads from building two.
                if (parser == null) {
                    synchronized (IntAndBytesPayload.class) {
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

    public static final class IntAndBytesPayloadBuilder extends GeneratedMessageLite.Builder<IntAndBytesPayload, IntAndBytesPayloadBuilder> implements MessageLiteOrBuilder {
        /**
         * The builder starts from the shared default instance.
         */
        public IntAndBytesPayloadBuilder() {
            super(IntAndBytesPayload.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int number = this.number_;
        // Example: number 1 costs two bytes, the tag 8 and the varint 1. A negative number is
        // emitted as its unsigned value in five varint bytes.
        if (number != 0) {
            output.writeUInt32(1, number);
        }
        // Here empty means zero length, which can also hold for bytes other than ByteString.EMPTY.
        if (!this.payload_.isEmpty()) {
            output.writeBytes(2, this.payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in this.memoizedSerializedSize, where -1 means not yet computed.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int number = this.number_;
        // Same presence tests as writeTo. Example: number 1 and a 3-byte payload give (1 + 1) + (1
        // + 1 + 3) = 7.
        int size = number != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, number) : 0;
        if (!this.payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.payload_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
