/*
 * Carries a name string, a byte payload and an integer mode as protobuf fields 1, 2 and 3 on the
 * lite runtime. getSerializedSize and writeTo emit only fields that differ from their defaults, in
 * the same order. dynamicMethod answers the runtime's requests for the default instance, merging,
 * parsing, new instances, builders and the shared parser. The Builder's setMode refuses 0 and
 * stores what Mode.getNumber returns for its argument, not the argument itself.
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

public final class Envelope4 extends GeneratedMessageLite<Envelope4, Envelope4.Builder> implements MessageLiteOrBuilder {
    /**
     * Filled lazily in case 7; volatile so every thread sees a parser once another has stored it.
     */
    public static volatile Parser<Envelope4> PARSER;
    /**
     * Must come before the static block, which makes this same instance immutable.
     */
    public static final Envelope4 DEFAULT_INSTANCE = new Envelope4();

    /**
     * Holds the result of Mode.getNumber from setMode; 0 is treated as unset and leaves field 3
     * off the wire.
     */
    public int mode;
    /**
     * Starts as the empty string, which the isEmpty checks treat as unset.
     */
    public String name = "";
    /**
     * An empty payload is not written; a 4-byte payload costs 1 tag byte, 1 length byte and 4 data
     * bytes, so 6.
     */
    public ByteString payload = ByteString.EMPTY;

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; later calls return the cached value, which is right only
        // while the fields stay unchanged.
        if (size != -1) return size;

        size = 0;
        // Fields equal to their default add nothing to the size, just as writeTo writes nothing for
        // them.
        if (!this.name.isEmpty()) {
            // Example: name "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5.
            size += CodedOutputStream.computeStringSize(1, this.name);
        }
        if (!this.payload.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.payload);
        }
        if (this.mode != 0) {
            // mode is a signed varint: a negative value costs 10 bytes plus the 1-byte tag.
            size += CodedOutputStream.computeEnumSize(3, this.mode);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The order and the skip rules here must match getSerializedSize() exactly, or the written byte count
        // differs from the size reported.
        if (!this.name.isEmpty()) {
            output.writeString(1, this.name);
        }
        if (!this.payload.isEmpty()) {
            output.writeBytes(2, this.payload);
        }
        if (this.mode != 0) {
            output.writeEnum(3, this.mode);
        }
    }

    // The requested operation is selected by its ordinal
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the set fields of another message
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Envelope4 other = (Envelope4) arg2;
                // Presence means non-empty for name and non-zero for mode, so an empty or zero
                // value in other reaches the visitor as absent.
                name = visitor.visitString(!name.isEmpty(), name, !other.name.isEmpty(),
                        other.name);
                payload = visitor.visitByteString(payload != ByteString.EMPTY, payload, other.payload != ByteString.EMPTY,
                        other.payload);
                mode = visitor.visitInt(mode != 0, mode, other.mode != 0,
                        other.mode);
                return this;
            }
            case 2: {
                // read the fields from a stream
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags 10 and 18 are fields 1 and 2 length-delimited, 24 is field 3 as a
                        // varint, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // catch below wraps, so a bad name aborts the whole parse.
                                String s = input.readStringRequireUtf8();

                                name = s;
                                break;
                            }
                            case 18: {
                                ByteString bs = input.readBytes();

                                payload = bs;
                                break;
                            }
                            case 24: {

                                mode = input.readEnum();
                                break;
                            }
                            default: {
                                // Any other tag is skipped and not kept, so unknown fields are
                                // lost on a parse and rewrite; false from skipField, an end-group
                                // tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions; an IOException
                    // is first recast as InvalidProtocolBufferException so callers see one cause
                    // type.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()));
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Envelope4();
            case 5:
                return new Builder();
            case 6:
                // Breaks to the final return and so yields DEFAULT_INSTANCE.
                break;
            case 7:
                // The lock is taken only while no parser exists yet; the re-check inside keeps two
                // threads from each creating one.
                Parser<Envelope4> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Envelope4>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // Starts from the immutable DEFAULT_INSTANCE, so a new builder has every field at its
        // default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Envelope4, Envelope4.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Envelope4.DEFAULT_INSTANCE);
        }

        // value is the index of a mode constant (see Mode.getNumber); 0 stands for null, which is
        // refused, and index 1 gives the default mode 0
        public Builder setMode(int value) {
            // Runs first so that the assignment below goes to the builder's own instance.
            this.copyOnWrite();
            // A zero argument throws before anything is stored, leaving the current mode as it
            // was.
            if (value == 0) {
                throw new NullPointerException();
            }
            // Whatever Mode.getNumber returns is stored; if that is 0, the mode is neither sized
            // nor written.
            this.instance.mode = Mode.getNumber(value);
            return this;
        }
    }
}
