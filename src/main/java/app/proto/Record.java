/*
 * Defines a protobuf-lite message with kind and flags as unsigned ints (fields 1 and 2), an
 * enum-coded size (field 3) and a nested Status extra (field 4). writeTo and getSerializedSize
 * must agree on which encoder each field uses, because the size is memoized and the two are
 * computed separately. dynamicMethod merges two records, parses fields from a stream (merging a
 * repeated extra onto the earlier one), builds instances and builders, and lazily creates the
 * parser. Frame and Wrapper nest Record and parse it through its default instance's parser.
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

@SuppressWarnings("unchecked")
public final class Record extends GeneratedMessageLite<Record, Record.RecordBuilder> implements MessageLiteOrBuilder {
    /**
     * Frozen default; Frame.getDetail and Wrapper.getInfo return it for an absent record.
     */
    public static final Record defaultInstance;
    /**
     * Built once in case 7; volatile so the double-checked publish is seen whole.
     */
    public static volatile Parser<Record> PARSER;
    /**
     * Field 1, unsigned varint; 0 is not written.
     */
    public int kind_;

    public int flags_;
    /**
     * Field 3, coded as an enum (signed varint): a negative value takes 10 bytes, where the uint32
     * fields take 5.
     */
    public int size_;
    /**
     * Field 4; null means absent, while getExtra reports absence as the Status default.
     */
    public Status extra_;

    public static final class RecordBuilder extends GeneratedMessageLite.Builder<Record, Record.RecordBuilder> implements MessageLiteOrBuilder {
        public RecordBuilder() {
            super(Record.defaultInstance);
        }
    }

    /**
     * Fields go out in order 1 to 4; value is reused for the three int fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int value = this.kind_;
        if (value != 0) {
            // writeUInt32 treats the int as unsigned, so -1 goes out as 4294967295 in 5 bytes.
            output.writeUInt32(1, value);
        }

        value = this.flags_;
        if (value != 0) {
            output.writeUInt32(2, value);
        }

        // size_ is written with writeEnum and measured with computeEnumSize, while kind and flags use writeUInt32 and computeUInt32Size. The write
        // and size methods must use the same pair for each field.
        value = this.size_;
        if (value != 0) {
            output.writeEnum(3, value);
        }

        if (this.extra_ != null) {
            // getExtra returns extra_ itself here, since null was ruled out just above.
            output.writeMessage(4, this.getExtra());
        }

    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Case numbers are MethodToInvoke ordinals and follow that enum's constant order.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Record other = (Record) arg2;
                this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                this.flags_ = visitor.visitInt(this.flags_ != 0, this.flags_, other.flags_ != 0, other.flags_);
                // size_ merges like the plain ints: 0 counts as unset.
                this.size_ = visitor.visitInt(this.size_ != 0, this.size_, other.size_ != 0, other.size_);
                // extra_ merges through visitMessage; null marks absence on either side.
                this.extra_ = visitor.visitMessage(this.extra_, other.extra_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;
                // Set at the end of input (tag 0) or when skipField meets an end-group tag.
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 varint; the last value wins.
                            this.kind_ = input.readUInt32();
                        } else if (tag == 16) {
                            // Tag 16 is field 2 varint (2 << 3 | 0).
                            this.flags_ = input.readUInt32();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 varint, the enum that writeTo writes with
                            // writeEnum, so it is read back with readEnum.
                            this.size_ = input.readEnum();
                        } else if (tag == 34) {
                            // merge into an already present message
                            GeneratedMessageLite.Builder builder = null;
                            if (this.extra_ != null) {
                                // Tag 34 is field 4 length-delimited (4 << 3 | 2). The earlier
                                // extra becomes a builder first, so the newly read one is merged
                                // onto it rather than replacing it.
                                builder = this.extra_.toBuilder();
                            }

                            // Unlike the other nested fields, the Status parser comes from
                            // Status.parser().
                            this.extra_ = input.readMessage(Status.parser(), registry);

                            if (builder != null) {
                                builder.mergeFrom(this.extra_);
                                // buildPartial builds the merged Status without an initialization
                                // check.
                                this.extra_ = (Status) builder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Caught before IOException, its superclass; both leave as an unchecked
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
                return new Record();
            case 5:
                return new RecordBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Record.class) {
                        if (PARSER == null) {
                            // PARSER is volatile, so the double-checked lock publishes one fully
                            // built parser.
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

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            int value = this.kind_;
            if (value != 0) {
                // Example: kind 1 adds 2 bytes; kind -1 adds 1 + 5 = 6, since computeUInt32Size
                // treats it as unsigned.
                size = 0 + CodedOutputStream.computeUInt32Size(1, value);
            }

            value = this.flags_;
            if (value != 0) {
                size += CodedOutputStream.computeUInt32Size(2, value);
            }

            value = this.size_;
            // Example: size_ 2 adds 2 bytes; size_ -1 adds 1 + 10 = 11, since an enum is sized as
            // a signed int32.
            if (value != 0) {
                // computeEnumSize must stay paired with the writeEnum call in writeTo() for field 3, or the cached size goes
                // wrong.
                size += CodedOutputStream.computeEnumSize(3, value);
            }

            if (this.extra_ != null) {
                // Tag, length prefix and the Status message's own serialized size.
                size += CodedOutputStream.computeMessageSize(4, this.getExtra());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Never returns null; absent extra reads as Status.DEFAULT_INSTANCE.
     */
    public Status getExtra() {
        Status extra = this.extra_;
        if (extra == null) {
            extra = Status.DEFAULT_INSTANCE;
        }

        return extra;
    }

    static {
        Record instance = new Record();
        defaultInstance = instance;
        // Freezes the default before any builder or parser takes it as a prototype.
        instance.makeImmutable();
    }
}
