/*
 * Defines a protobuf-lite message with a nested Record info (field 1) and an unsigned level (field
 * 2). getInfo substitutes Record.defaultInstance for a null info, but writeTo and
 * getSerializedSize test the field itself, so absence is kept on the wire. dynamicMethod merges
 * two wrappers, parses a stream (merging a repeated info onto the earlier one through a Record
 * builder), creates instances and builders, and builds the shared parser once. The static block
 * freezes the default instance before the builder and the parser use it.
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
public final class Wrapper extends GeneratedMessageLite<Wrapper, Wrapper.WrapperBuilder> implements MessageLiteOrBuilder {

    /**
     * Frozen default with no info and level 0; WrapperBuilder and the parser start from it.
     */
    public static final Wrapper defaultInstance;
    public static volatile Parser<Wrapper> PARSER;
    /**
     * Field 1; null means absent. An info equal to Record.defaultInstance still writes tag 10 and
     * length 0, 2 bytes.
     */
    public Record info_;
    /**
     * Field 2, unsigned varint; 0 is not written.
     */
    public int level_;

    static {
        Wrapper instance = new Wrapper();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Case numbers are MethodToInvoke ordinals and follow that enum's constant order.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Wrapper other = (Wrapper) arg2;
                // info_ merges through visitMessage, so null marks absence and no set flag is
                // passed.
                this.info_ = visitor.visitMessage(this.info_, other.info_);
                this.level_ = visitor.visitInt(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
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
                        } else if (tag == 10) {
                            // merge into an already present message
                            GeneratedMessageLite.Builder builder = null;
                            // Tag 10 is field 1 length-delimited (1 << 3 | 2). Example: an earlier
                            // info with kind 3 and a later one with size 1 end as one Record with
                            // kind 3 and size 1.
                            if (this.info_ != null) {
                                builder = this.info_.toBuilder();
                            }

                            // Record's parser is reached through getParserForType() on the default instance,
                            // unlike Record, which calls Status.parser().
                            this.info_ = input.readMessage(Record.defaultInstance.getParserForType(), registry);
                            if (builder != null) {
                                builder.mergeFrom(this.info_);
                                // buildPartial builds the merged Record without an initialization
                                // check.
                                this.info_ = (Record) builder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Tag 16 is field 2 varint; the last value wins.
                            this.level_ = input.readUInt32();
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
                return new Wrapper();
            case 5:
                return new WrapperBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Wrapper.class) {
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
            if (this.info_ != null) {
                // Tag byte, length varint and the Record's memoized size; an empty Record gives 2.
                size = 0 + CodedOutputStream.computeMessageSize(1, this.getInfo());
            }

            int level = this.level_;
            if (level != 0) {
                // Example: level 128 adds 1 tag byte and 2 varint bytes, 3 in total.
                size += CodedOutputStream.computeUInt32Size(2, level);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public Record getInfo() {
        // Never returns null: an absent info reads as Record.defaultInstance, which this getter
        // cannot tell apart from a default one.
        Record info = this.info_;
        if (info == null) {
            info = Record.defaultInstance;
        }

        return info;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.info_ != null) {
            // Field 1 is written before field 2, in the order getSerializedSize counts them.
            output.writeMessage(1, this.getInfo());
        }

        int level = this.level_;
        if (level != 0) {
            output.writeUInt32(2, level);
        }

    }

    public static final class WrapperBuilder extends GeneratedMessageLite.Builder<Wrapper, Wrapper.WrapperBuilder> implements MessageLiteOrBuilder {
        public WrapperBuilder() {
            super(Wrapper.defaultInstance);
        }
    }
}
