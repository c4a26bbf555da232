/*
 * Holds a protobuf-lite message with an unsigned 32-bit integer as field 1 and a byte string as
 * field 2. The runtime reaches every operation through dynamicMethod, which picks by the ordinal
 * of its first argument: fetch the default instance, merge another instance, parse a
 * CodedInputStream, create an instance or builder, or get the lazily built parser. writeTo emits
 * only non-default fields, in field-number order. getSerializedSize counts the same fields under
 * the same tests and caches the total, so the two must change together.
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

public final class IntAndBytesData extends GeneratedMessageLite<IntAndBytesData, IntAndBytesData.IntAndBytesDataBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance. Dispatch returns it for ordinals 0 and 6 and after a parse, and
     * builders and the parser start from it.
     */
    public static final IntAndBytesData defaultInstance = new IntAndBytesData();
    /**
     * Built on first request through ordinal 7; volatile so a thread that sees a non-null
     * reference also sees the fully built parser.
     */
    public static volatile Parser<IntAndBytesData> parser;
    /**
     * Field 2; starts as the shared ByteString.EMPTY, whose identity the merge case uses as its
     * presence test.
     */
    public ByteString data_ = ByteString.EMPTY;
    /**
     * Field 1; zero counts as absent, so it is neither written nor counted in the size.
     */
    public int number_;

    static {
        // Runs makeImmutable() once on the shared default instance at class load.
        defaultInstance.makeImmutable();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 0 and 6 yield the default instance, 3 yields null, 4 and 5 create a fresh
        // message or builder, and 7 returns the parser; any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                IntAndBytesData other = (IntAndBytesData) arg1;
                // The visitor gets a presence flag for each side, with zero treated as unset, and
                // returns the value this instance keeps.
                this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Bytes count as present only when they are not the shared ByteString.EMPTY value, checked
                // by reference.
                this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                return this;
            }
            case 2: {
                // read fields from the input until the end tag
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each recognised tag reads its value and loops again; a repeated field overwrites
                // the earlier value, so the last occurrence wins.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type 0: (1 << 3) | 0 = 8.
                            // readUInt32 hands back values at or above 2^31 as negative ints.
                            if (tag == 8) {
                                this.number_ = input.readUInt32();
                                continue;
                            }
                            // Tag 18 is field 2 with length-delimited wire type 2: (2 << 3) | 2 =
                            // 18.
                            if (tag == 18) {
                                this.data_ = input.readBytes();
                                continue;
                            }
                            // Unknown tags are skipped while skipField() returns true; tag 0 ends the
                            // read.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when skipField returns false. After the loop the
                        // case breaks, and the method returns the default instance, not this.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave as a
                        // RuntimeException with the protobuf exception as its cause.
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
                return new IntAndBytesData();
            case 5:
                return new IntAndBytesDataBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the second null test under the class lock stops two
                // racing threads from each assigning a parser.
                if (parser == null) {
                    synchronized (IntAndBytesData.class) {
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

    public static final class IntAndBytesDataBuilder extends GeneratedMessageLite.Builder<IntAndBytesData, IntAndBytesDataBuilder> implements MessageLiteOrBuilder {
        /**
         * Each builder made here starts from the shared default instance.
         */
        public IntAndBytesDataBuilder() {
            super(IntAndBytesData.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int number = this.number_;
        // Example: number 300 is written as tag byte 8 plus a two-byte varint, three bytes in all.
        // A negative int is written as its unsigned value and takes five varint bytes.
        if (number != 0) {
            output.writeUInt32(1, number);
        }
        // This tests zero length, so any empty bytes value is skipped, not just ByteString.EMPTY.
        if (!this.data_.isEmpty()) {
            output.writeBytes(2, this.data_);
        }
    }

    @Override
    public int getSerializedSize() {
        // this.memoizedSerializedSize holds the cached size, with -1 meaning not computed.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int number = this.number_;
        // Uses the same tests as writeTo. Example: number 300 and a 5-byte data_ give (1 + 2) + (1
        // + 1 + 5) = 10 bytes.
        int size = number != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, number) : 0;
        if (!this.data_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.data_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
