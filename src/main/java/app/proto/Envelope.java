/*
 * Defines a protobuf-lite message holding an unsigned sequence number (field 1), a byte blob
 * (field 2) and a nested Header (field 3). getSerializedSize and writeTo skip a zero number, an
 * empty blob and a null header by the same tests, so the memoized size matches the bytes written.
 * dynamicMethod does the runtime's work for this type: merging two envelopes, parsing fields from
 * a CodedInputStream, making instances and builders, and lazily building the parser. The frozen
 * default instance made in the static block seeds the builder and the parser.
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

public final class Envelope extends
        GeneratedMessageLite<
                Envelope,
                Envelope.EnvelopeBuilder
                > implements MessageLiteOrBuilder {
    /**
     * Shared instance with every field at its default; the parser and EnvelopeBuilder start from
     * it, and dynamicMethod returns it for ordinal 0 and for the cases that break out of the
     * switch.
     */
    public static final Envelope defaultInstance;

    static {
        // makeImmutable() freezes the shared default before any builder or parser uses it as a prototype.
        defaultInstance = new Envelope();
        defaultInstance.makeImmutable();
    }

    public Envelope() {
        super();
    }

    /**
     * Field 1, written as an unsigned varint; 0 counts as unset and is never written, so it reads
     * back as 0 anyway.
     */
    public int seq_;

    /**
     * Field 2; starts as ByteString.EMPTY, the one instance the merge step treats as unset.
     */
    public ByteString blob_ = ByteString.EMPTY;

    public int getSerializedSize() {
        // Cached size; -1 means not computed. A setter that changes a field without resetting memoizedSerializedSize
        // would leave a stale size.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int seq = this.seq_;
            if (seq != 0) {
                // Field 1 costs a one-byte tag, so seq 300 (a two-byte varint) gives 3; a negative
                // int is treated as unsigned and costs 5 bytes plus the tag.
                size = 0 + CodedOutputStream.computeUInt32Size(1, seq);
            }

            if (!this.blob_.isEmpty()) {
                // Tag, length prefix and content: a 5-byte blob adds 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeBytesSize(2, this.blob_);
            }

            Header header = this.header;
            if (header != null) {
                // Adds tag and length prefix to the header's own size, which the header memoizes
                // in turn.
                size += CodedOutputStream.computeMessageSize(3, header);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Emits fields in number order with the same presence tests as getSerializedSize; an envelope
     * with all defaults writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int seq = this.seq_;
        if (seq != 0) {
            output.writeUInt32(1, seq);
        }

        if (!this.blob_.isEmpty()) {
            output.writeBytes(2, this.blob_);
        }

        Header header = this.header;
        if (header != null) {
            output.writeMessage(3, header);
        }

    }

    /**
     * Field 3; null means absent, so a header set to Header.defaultInstance still writes 2 bytes,
     * the tag plus a zero length.
     */
    public Header header;

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Cases are keyed to MethodToInvoke ordinals, so they depend on the constant order of that
        // enum.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Envelope other = (Envelope) arg2;
                // Each side's set flag is its value being non-zero; the visitor picks the result
                // from the two values and their flags.
                this.seq_ = visitor.visitInt(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
                this.blob_ = visitor.visitByteString(this.blob_ != ByteString.EMPTY, this.blob_, other.blob_ != ByteString.EMPTY, other.blob_);

                // Message fields pass no set flags; null on either side marks absence.
                this.header = visitor.visitMessage(this.header, other.header);

                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                // The loop ends when readTag returns 0 at the end of input or skipField meets an
                // end-group tag.
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated
                            // occurrence overwrites the earlier value.
                            this.seq_ = input.readUInt32();
                        } else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); the last blob read
                            // wins.
                            this.blob_ = input.readBytes();
                        } else if (tag == 26) {
                            // merge into an already present message
                            GeneratedMessageLite.Builder builder = null;
                            // Tag 26 is field 3, length-delimited. Example: a first header with
                            // version 2 and a second carrying only a payload end as one header
                            // with version 2 and that payload.
                            if (this.header != null) {
                                builder = this.header.toBuilder();
                            }

                            // Parsed with the parser of the Header default instance, passing the
                            // registry on.
                            this.header = input.readMessage(Header.defaultInstance.getParserForType(), registry);

                            if (builder != null) {
                                builder.mergeFrom(this.header);
                                // buildPartial builds the merged header without an initialization
                                // check.
                                this.header = (Header) builder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // InvalidProtocolBufferException extends IOException, so this catch must
                        // come first; either way the failure leaves as an unchecked
                        // RuntimeException.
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
                return new Envelope();
            case 5:
                return new EnvelopeBuilder();
            case 6:
                break;
            case 7: {
                if (PARSER == null) {
                    synchronized (Envelope.class) {
                        if (PARSER == null) {
                            // PARSER is volatile, so a thread that sees it non-null sees a fully
                            // built parser, and the lock keeps two threads from each creating one.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }

                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }

        // Reached from the parse case and case 6, both of which break out of the switch.
        return defaultInstance;
    }

    public static volatile Parser<Envelope> PARSER;

    public static final class EnvelopeBuilder extends
            GeneratedMessageLite.Builder<
                    Envelope,
                    Envelope.EnvelopeBuilder
                    > implements MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(Envelope.defaultInstance);
        }
    }
}
