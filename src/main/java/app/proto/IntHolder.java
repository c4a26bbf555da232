/*
 * Wraps a single unsigned 32-bit integer as field 1 of a protobuf-lite message. dynamicMethod is
 * the dispatch point the runtime calls, by ordinal, to get the default instance, merge, parse,
 * create instances or builders, and obtain the shared parser. Zero is the default value, so
 * writeTo does not write it and the cached getSerializedSize does not count it.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntHolder extends GeneratedMessageLite<IntHolder, IntHolder.IntHolderBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance; returned for ordinals 0 and 6 and after parsing, and used to start
     * builders and the parser.
     */
    public static final IntHolder defaultInstance = new IntHolder();
    /**
     * Built lazily by ordinal 7. It is volatile, so a non-null reference seen by any thread points
     * to a fully constructed parser.
     */
    public static volatile Parser<IntHolder> parser;
    /**
     * Field 1; zero counts as unset.
     */
    public int number_;

    static {
        // Runs makeImmutable() once on the shared default instance at class load.
        defaultInstance.makeImmutable();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 3 gives null, 4 a new message, 5 a new builder, 7 the parser, and 0 and 6 the
        // default instance; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                IntHolder other = (IntHolder) arg1;
                // Zero on either side counts as unset when the visitor chooses which value to
                // keep.
                this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                return this;
            }
            case 2: {
                // read fields from the input until the end tag
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Only tag 8 = (1 << 3) | 0 is read as a field. Any other non-zero tag,
                        // such as 18, goes to skipField and is dropped.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.number_ = input.readUInt32();
                                continue;
                            }
                            // Unknown tags are skipped while skipField() returns true; tag 0 stops the
                            // loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on the end tag or a false skipField; the loop then exits and the
                        // method returns the default instance.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave
                        // wrapped in RuntimeException.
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
                return new IntHolder();
            case 5:
                return new IntHolderBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking on the class: only the thread that still finds parser
                // null under the lock assigns it.
                if (parser == null) {
                    synchronized (IntHolder.class) {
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

    public static final class IntHolderBuilder extends GeneratedMessageLite.Builder<IntHolder, IntHolderBuilder> implements MessageLiteOrBuilder {
        /**
         * Starts from the shared default instance.
         */
        public IntHolderBuilder() {
            super(IntHolder.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int number = this.number_;
        // Example: 150 is written as tag byte 8 plus a two-byte varint, three bytes; -1 is sent as
        // its unsigned value and takes 1 + 5 = 6.
        if (number != 0) {
            output.writeUInt32(1, number);
        }
    }

    @Override
    public int getSerializedSize() {
        // this.memoizedSerializedSize caches the size, with -1 meaning not computed yet.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int number = this.number_;
        // Agrees with writeTo: 150 gives 1 tag byte + 2 varint bytes = 3, and zero gives 0.
        int size = number != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, number) : 0;
        this.memoizedSerializedSize = size;
        return size;
    }
}
