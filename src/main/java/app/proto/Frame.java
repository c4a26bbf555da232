/*
 * Defines a protobuf-lite message with an unsigned count (field 1), a nested Record detail (field
 * 2) and a byte array data (field 3). getDetail hides a null detail behind Record.defaultInstance,
 * but writeTo and getSerializedSize test the field itself, so an unset detail writes nothing. The
 * parse case of dynamicMethod merges a repeated detail onto the earlier one through a Record
 * builder, while a repeated count or data is simply overwritten by the last value. The frozen
 * default instance from the static block seeds the builder and the lazily built parser.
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
public final class Frame extends GeneratedMessageLite<Frame, Frame.FrameBuilder> implements MessageLiteOrBuilder {

    /**
     * Frozen instance with count 0, empty data and no detail; FrameBuilder and the parser start
     * from it.
     */
    public static final Frame defaultInstance;
    public static volatile Parser<Frame> PARSER;
    public int count_;
    public ByteString data_ = ByteString.EMPTY;
    /**
     * Field 2; null means absent. Setting it to Record.defaultInstance still writes 2 bytes, tag
     * 18 plus length 0.
     */
    public Record detail_;

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int count = this.count_;
            if (count != 0) {
                // Example: count 5 gives 1 tag byte plus 1 value byte, 2 bytes.
                size = 0 + CodedOutputStream.computeUInt32Size(1, count);
            }

            if (this.detail_ != null) {
                // Tag, length prefix and the Record's own serialized size, which Record memoizes
                // in turn.
                size += CodedOutputStream.computeMessageSize(2, this.getDetail());
            }

            if (!this.data_.isEmpty()) {
                // Field 3 is counted after field 2, matching the order in writeTo.
                size += CodedOutputStream.computeBytesSize(3, this.data_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static final class FrameBuilder extends GeneratedMessageLite.Builder<Frame, Frame.FrameBuilder> implements MessageLiteOrBuilder {
        public FrameBuilder() {
            super(Frame.defaultInstance);
        }
    }

    /**
     * Field order 1, 2, 3, with the same presence tests as getSerializedSize; a frame with all
     * defaults writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int count = this.count_;
        if (count != 0) {
            output.writeUInt32(1, count);
        }

        if (this.detail_ != null) {
            // getDetail returns detail_ itself here, since the null case was ruled out just above.
            output.writeMessage(2, this.getDetail());
        }

        if (!this.data_.isEmpty()) {
            output.writeBytes(3, this.data_);
        }

    }

    public Record getDetail() {
        // Never returns null: an absent detail reads as Record.defaultInstance, so this getter
        // cannot tell absent from default.
        Record detail = this.detail_;
        if (detail == null) {
            detail = Record.defaultInstance;
        }

        return detail;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Case numbers are MethodToInvoke ordinals and follow that enum's constant order.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Frame other = (Frame) arg2;
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                // Message fields merge through visitor.visitMessage, not the set-flag form used for scalars.
                this.detail_ = visitor.visitMessage(this.detail_, other.detail_);
                this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                // The loop ends at the end of input (tag 0) or when skipField meets an end-group
                // tag.
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 varint; the last value wins.
                            this.count_ = input.readUInt32();
                        } else if (tag == 18) {
                            // merge into an already present message
                            GeneratedMessageLite.Builder builder = null;
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2). Example: an
                            // earlier detail with kind 1 and a later one with flags 4 combine into
                            // one Record with kind 1 and flags 4.
                            if (this.detail_ != null) {
                                builder = this.detail_.toBuilder();
                            }

                            this.detail_ = input.readMessage(Record.defaultInstance.getParserForType(), registry);
                            if (builder != null) {
                                builder.mergeFrom(this.detail_);
                                // buildPartial skips the initialization check when the merged
                                // detail is built.
                                this.detail_ = (Record) builder.buildPartial();
                            }
                        } else if (tag == 26) {
                            // Tag 26 is field 3 length-delimited; later data replaces earlier.
                            this.data_ = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Must precede the IOException catch, since it is a subclass; both
                        // failures leave as an unchecked RuntimeException.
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
                return new Frame();
            case 5:
                return new FrameBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Frame.class) {
                        if (PARSER == null) {
                            // PARSER is volatile, so the double-checked lock publishes one fully
                            // built parser to all threads.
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

    static {
        Frame instance = new Frame();
        defaultInstance = instance;
        // Freezes the default before any builder or parser takes it as a prototype.
        instance.makeImmutable();
    }
}
