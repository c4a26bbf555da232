/*
 * Defines a protobuf-lite message carrying an int32 at field 1, a nested TelemetryEvent at field 2
 * and raw bytes at field 3. dynamicMethod is the one entry point the runtime uses to create, merge
 * and decode instances and to fetch the parser. Decoding field 2 hands off to TelemetryEvent's own
 * parser, so this message's decoding also depends on that class's tag handling. getSerializedSize
 * and writeTo share field order and presence rules, and DEFAULT_INSTANCE from the static block
 * backs the builders, the parser and getDetails.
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

public final class TelemetryEnvelope extends GeneratedMessageLite<TelemetryEnvelope, TelemetryEnvelope.TelemetryEnvelopeBuilder> implements MessageLiteOrBuilder {
    public static final TelemetryEnvelope DEFAULT_INSTANCE;
    public static volatile Parser<TelemetryEnvelope> PARSER;
    public int code_;
    public TelemetryEvent details_;
    /**
     * Starts as the shared ByteString.EMPTY; a zero length counts as absent when sizing and
     * writing.
     */
    public ByteString data_ = ByteString.EMPTY;

    public TelemetryEnvelope() {
    }

    public static final class TelemetryEnvelopeBuilder extends GeneratedMessageLite.Builder<TelemetryEnvelope, TelemetryEnvelopeBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; NEW_BUILDER passes null.
         */
        public TelemetryEnvelopeBuilder(TelemetryEnvelopeMarker marker) {
            super(TelemetryEnvelope.DEFAULT_INSTANCE);
        }

        public TelemetryEnvelopeBuilder() {
            super(TelemetryEnvelope.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryEnvelope();
            case NEW_BUILDER:
                return new TelemetryEnvelopeBuilder(null);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TelemetryEnvelope other = (TelemetryEnvelope) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.details_ = visitor.visitMessage(this.details_, other.details_);
                // Byte presence here is reference inequality with ByteString.EMPTY, whereas sizing
                // and writing test isEmpty(); a zero-length ByteString that is a different object
                // counts as present to the visitor but is not written.
                this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 as varint, while 18 and 26 are fields 2 and 3 as
                        // length-delimited data (field number times 8 plus wire type); tag 0 ends
                        // the loop at end of input.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.code_ = ((CodedInputStream) arg0).readInt32();
                            } else if (tag == 18) {
                                // When details_ is already set, the newly read event is merged
                                // onto a builder of the old one rather than replacing it.
                                Builder subBuilder = null;
                                if (this.details_ != null) {
                                    subBuilder = this.details_.toBuilder();
                                }
                                this.details_ = ((CodedInputStream) arg0).readMessage(TelemetryEvent.DEFAULT_INSTANCE.getParserForType(), (ExtensionRegistryLite) arg1);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.details_);
                                    this.details_ = (TelemetryEvent) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Bytes replace the previous value instead of appending to it:
                                // with several field-3 occurrences, only the last one survives.
                                this.data_ = ((CodedInputStream) arg0).readBytes();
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
                // Lazy double-checked creation, so at most one parser is published even under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (TelemetryEnvelope.class) {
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

    /**
     * Returns TelemetryEvent.DEFAULT_INSTANCE when details_ is null, so an unset field looks like
     * an empty event.
     */
    public final TelemetryEvent getDetails() {
        TelemetryEvent telemetryEvent;
        TelemetryEvent telemetryEvent2 = this.details_;
        if (telemetryEvent2 == null) {
            telemetryEvent = TelemetryEvent.DEFAULT_INSTANCE;
        } else {
            telemetryEvent = telemetryEvent2;
        }
        return telemetryEvent;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed; after that the cached value is
        // returned, so fields must not change once it is read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.code_;
        if (i != 0) {
            // Example: code_ = 1 costs 1 tag byte + 1 value byte = 2; code_ = 300 costs 1 + 2 = 3.
            size = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (this.details_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getDetails());
        }
        if (!this.data_.isEmpty()) {
            // Tag and length prefix are included: 5 data bytes cost 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeBytesSize(3, this.data_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Must stay in the same order with the same presence tests as getSerializedSize, so the
        // bytes written match the size reported.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (this.details_ != null) {
            output.writeMessage(2, getDetails());
        }
        if (!this.data_.isEmpty()) {
            output.writeBytes(3, this.data_);
        }
    }

    static {
        // Class initialisation assigns DEFAULT_INSTANCE before any builder or parser can read it.
        TelemetryEnvelope defaultInstance = new TelemetryEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
