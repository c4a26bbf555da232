/*
 * Defines a protobuf-lite message with an unsigned version (field 1) and a byte payload (field 2),
 * which Envelope carries as its field 3. getSerializedSize memoizes the size using the same skip
 * rules that writeTo uses. dynamicMethod merges two headers, parses fields from a stream, makes
 * instances and builders, and lazily builds the shared parser. It has no message fields, so
 * parsing never uses the registry it is handed.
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

@SuppressWarnings("unchecked")
public final class Header extends GeneratedMessageLite<Header, Header.HeaderBuilder> implements MessageLiteOrBuilder {

    /**
     * Built once in case 7; volatile so other threads see the finished parser.
     */
    public static volatile Parser<Header> PARSER;
    /**
     * Frozen default; Envelope parses its field 3 with this instance's parser.
     */
    public static final Header defaultInstance;
    /**
     * Field 1; zero is never written, so a zero version and an absent one look the same on the
     * wire.
     */
    public int version_;

    /**
     * Field 2; starts as the shared ByteString.EMPTY, the instance the merge case tests for.
     */
    public ByteString payload_ = ByteString.EMPTY;

    static {
        Header instance = new Header();
        defaultInstance = instance;
        // Frozen before first use, so builders and the parser start from an unchanging prototype.
        instance.makeImmutable();
    }

    public Header() {
    }

    public static final class HeaderBuilder extends GeneratedMessageLite.Builder<Header, Header.HeaderBuilder> implements MessageLiteOrBuilder {
        public HeaderBuilder() {
            super(Header.defaultInstance);
        }

    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds the memoized serialized size; -1 forces a recompute.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int version = this.version_;
            if (version != 0) {
                // Example: version 1 gives 2 bytes, version 200 gives 3 (tag plus a two-byte
                // varint).
                size = 0 + CodedOutputStream.computeUInt32Size(1, version);
            }

            // Empty payload is skipped, matching writeTo(), so an empty payload and an unset one
            // serialize the same way.
            if (!this.payload_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, this.payload_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Fields in number order, matching getSerializedSize; a default header writes no bytes, so it
     * nests as a zero-length message.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int version = this.version_;
        if (version != 0) {
            output.writeUInt32(1, version);
        }

        if (!this.payload_.isEmpty()) {
            output.writeBytes(2, this.payload_);
        }

    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Case numbers are MethodToInvoke ordinals and follow that enum's constant order.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Header other = (Header) arg2;
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                // The payload counts as set only when it is not the shared empty instance ByteString.EMPTY,
                // compared by identity.
                this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                // Not used here: Header has no nested messages to parse with it.
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                // Set at the end of input (tag 0) or when skipField meets an end-group tag.
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 varint; the last occurrence wins.
                            this.version_ = input.readUInt32();
                        } else if (tag == 18) {
                            // Tag 18 is field 2 length-delimited; the last payload wins.
                            this.payload_ = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Caught before IOException, of which it is a subclass; both leave as an
                        // unchecked RuntimeException.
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
                return new Header();
            case 5:
                return new HeaderBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Header.class) {
                        if (PARSER == null) {
                            // Double-checked lock on the volatile PARSER so only one parser is
                            // created and published.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // Reached after the parse case and case 6 break out of the switch.
        return defaultInstance;
    }
}
