/*
 * Defines a protobuf-lite message with an int32 at field 1, a nested TelemetryEventHeader at field
 * 2 and two byte strings at fields 3 and 4; TelemetryEnvelope embeds it as its field 2.
 * dynamicMethod serves every runtime request: new instances and builders, field-by-field merging,
 * tag-driven decoding and lazy parser creation. getSerializedSize and writeTo apply identical
 * order and presence rules, and getHeader swaps an unset header for the header's default instance.
 * The static block creates DEFAULT_INSTANCE, which the builders and the parser start from.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TelemetryEvent extends GeneratedMessageLite<TelemetryEvent, TelemetryEvent.TelemetryEventBuilder> implements MessageLiteOrBuilder {
    public static final TelemetryEvent DEFAULT_INSTANCE;
    public static volatile Parser<TelemetryEvent> PARSER;
    public int code_;
    public TelemetryEventHeader header_;
    /**
     * Both byte fields start as the shared ByteString.EMPTY; zero length counts as absent on the
     * wire.
     */
    public ByteString tags_ = ByteString.EMPTY;
    public ByteString extras_ = ByteString.EMPTY;

    public TelemetryEvent() {
    }

    public static final class TelemetryEventBuilder extends GeneratedMessageLite.Builder<TelemetryEvent, TelemetryEventBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker is ignored; NEW_BUILDER passes null.
         */
        public TelemetryEventBuilder(TelemetryEventMarker marker) {
            super(TelemetryEvent.DEFAULT_INSTANCE);
        }

        public TelemetryEventBuilder() {
            super(TelemetryEvent.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryEvent();
            case NEW_BUILDER:
                return new TelemetryEventBuilder(null);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TelemetryEvent other = (TelemetryEvent) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.header_ = visitor.visitMessage(this.header_, other.header_);
                // Byte presence for the visitor is reference inequality with ByteString.EMPTY,
                // unlike the isEmpty() test used when sizing and writing.
                this.tags_ = visitor.visitByteString(this.tags_ != ByteString.EMPTY, this.tags_, other.tags_ != ByteString.EMPTY, other.tags_);
                this.extras_ = visitor.visitByteString(this.extras_ != ByteString.EMPTY, this.extras_, other.extras_ != ByteString.EMPTY, other.extras_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // Tags decode as field number times 8 plus wire type: 8 is field 1 as
                        // varint; 18, 26 and 34 are fields 2, 3 and 4 as length-delimited data.
                        // Tag 0 ends the loop.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.code_ = ((CodedInputStream) arg0).readInt32();
                            } else if (tag == 18) {
                                // An existing header is turned into a builder and the newly read
                                // header is merged into it, so repeated field-2 occurrences
                                // combine.
                                Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = ((CodedInputStream) arg0).readMessage(TelemetryEventHeader.DEFAULT_INSTANCE.getParserForType(), (ExtensionRegistryLite) arg1);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = (TelemetryEventHeader) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Each occurrence of field 3 or field 4 overwrites the previous
                                // bytes; only the last one is kept.
                                this.tags_ = ((CodedInputStream) arg0).readBytes();
                            } else if (tag == 34) {
                                this.extras_ = ((CodedInputStream) arg0).readBytes();
                            } else if (!((CodedInputStream) arg0).skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is entered only while PARSER is null, and the inner check keeps a
                // second thread from replacing a parser that was just published.
                if (PARSER == null) {
                    synchronized (TelemetryEvent.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; the result is cached with no reset, so fields must
        // stay unchanged once it has been read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.code_;
        if (i != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        // A non-null header is counted even if it is empty, costing at least 2 bytes, one for the
        // tag and one for the zero length.
        if (this.header_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getHeader());
        }
        if (!this.tags_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.tags_);
        }
        if (!this.extras_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, this.extras_);
        }
        // Example: code_ = 0, no header, tags_ of 3 bytes, extras_ empty gives 0 + 0 + (1 + 1 + 3)
        // + 0 = 5 bytes.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Mirrors getSerializedSize field by field; a change to one must be made to the other, or
        // enclosing length prefixes will not match.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (this.header_ != null) {
            output.writeMessage(2, getHeader());
        }
        if (!this.tags_.isEmpty()) {
            output.writeBytes(3, this.tags_);
        }
        if (!this.extras_.isEmpty()) {
            output.writeBytes(4, this.extras_);
        }
    }

    /**
     * Substitutes TelemetryEventHeader.DEFAULT_INSTANCE for a null header_; read header_ itself to
     * tell unset from empty.
     */
    public final TelemetryEventHeader getHeader() {
        TelemetryEventHeader instance;
        TelemetryEventHeader telemetryEventHeader = this.header_;
        if (telemetryEventHeader == null) {
            instance = TelemetryEventHeader.DEFAULT_INSTANCE;
        } else {
            instance = telemetryEventHeader;
        }
        return instance;
    }

    static {
        // Runs at class initialisation, before any builder or parser uses DEFAULT_INSTANCE.
        TelemetryEvent defaultInstance = new TelemetryEvent();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
