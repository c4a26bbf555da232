/*
 * Wraps one optional TelemetryEventHeader as field 1 of a protobuf-lite message. The protobuf
 * runtime drives it through dynamicMethod, which creates instances, builders and the parser,
 * merges two instances and fills the payload from a CodedInputStream. getSerializedSize and
 * writeTo turn the payload back into bytes. A null payload means the field is absent: getPayload
 * substitutes the shared default instance, and both serialization methods skip the field.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Envelope6 extends GeneratedMessageLite<Envelope6, Envelope6.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Shared empty instance built and frozen in the static block. Case 0 and the final return of
     * dynamicMethod hand it back, and the Builder and parser are seeded from it.
     */
    public static final Envelope6 DEFAULT_INSTANCE;
    /**
     * volatile, so the double-checked locking in case 7 shows other threads a fully built parser.
     */
    public static volatile Parser<Envelope6> PARSER;
    /**
     * Null while field 1 is absent. Read it through getPayload so callers need not handle null.
     */
    public TelemetryEventHeader payload;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are chosen by the ordinal of method, so the numbering here has to follow the order
        // of GeneratedMessageLite.MethodToInvoke's constants.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Envelope6 other = (Envelope6) arg1;
                // The visitor chooses the merged value from this and the other instance. The
                // result is stored back, so this instance is changed in place.
                this.payload = visitor.visitMessage(this.payload, other.payload);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. Tag 0 ends the loop, and so does a false result from skipField for any
                            // other tag.
                            if (tag == 10) {
                                GeneratedMessageLite.Builder builder = null;
                                // When an earlier tag 10 already filled the payload, the old value
                                // becomes a builder so that the new message merges into it instead
                                // of replacing it.
                                if (this.payload != null) {
                                    builder = this.payload.toBuilder();
                                }
                                TelemetryEventHeader telemetryEventHeader = input.readMessage(TelemetryEventHeader.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.payload = telemetryEventHeader;
                                if (builder != null) {
                                    builder.mergeFrom(telemetryEventHeader);
                                    // buildPartial returns the merged message without checking
                                    // that it is initialized.
                                    this.payload = (TelemetryEventHeader) builder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave the loop as unchecked exceptions. Fields assigned
                        // before the failure stay set on this instance.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // IOExceptions are rewrapped as InvalidProtocolBufferException, so both failure paths carry the same
                        // cause type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Envelope6();
            case 5:
                return new Builder();
            case 6:
                // Breaks out so that the shared return at the end hands back DEFAULT_INSTANCE.
                break;
            case 7:
                // The unsynchronized test skips the lock once PARSER is set. The second test under
                // the lock stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (Envelope6.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds the computed size, and -1 means it is not yet computed. The null test must stay
        // identical to the one in writeTo(), which writes field 1 under the same condition.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if (this.payload != null) {
            // computeMessageSize counts the tag, the length prefix and the nested header's own
            // serialized size, which is what writeMessage in writeTo emits.
            size = 0 + CodedOutputStream.computeMessageSize(1, getPayload());
        }
        // Fills the cache on the first call, so later calls return at the check above without
        // recomputing.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.payload != null) {
            output.writeMessage(1, getPayload());
        }
    }

    public TelemetryEventHeader getPayload() {
        TelemetryEventHeader telemetryEventHeader = this.payload;
        // Never returns null: an absent field reads as the empty
        // TelemetryEventHeader.DEFAULT_INSTANCE, so callers can chain getters.
        return telemetryEventHeader == null ? TelemetryEventHeader.DEFAULT_INSTANCE : telemetryEventHeader;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Envelope6, Builder>
                                            implements MessageLiteOrBuilder {
        private Builder() {
            // Seeding with DEFAULT_INSTANCE starts every Builder from the empty message. This
            // relies on the static block having run.
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        Envelope6 envelope6 = new Envelope6();
        DEFAULT_INSTANCE = envelope6;
        // Frozen because every absent-payload lookup, every new Builder and the parser share this
        // one object.
        envelope6.makeImmutable();
    }
}
