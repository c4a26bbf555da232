/*
 * Defines a message holding an int32 count (field 1) and a repeated list of LayoutItem entries
 * (field 2), where each item carries a nullable Message2 content plus kind, weight and span
 * integers (fields 1 to 4). The protobuf lite runtime drives both classes through dynamicMethod,
 * which applies a field visitor, reads from a stream, freezes, and creates instances, builders and
 * parsers. Reading a Layout hands each length-delimited field-2 entry to LayoutItem's parser, and
 * writing walks the same structure: count first, then each item as a length-prefixed nested
 * message.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Layout extends GeneratedMessageLite<Layout, Layout.LayoutBuilder> implements MessageLiteOrBuilder {
    public static final Layout defaultInstance = new Layout();
    public static volatile Parser<Layout> parser;
    public int bitField;
    public int count_;
    /**
     * Starts as the shared empty list, which cannot be modified; parsing swaps in a mutable copy
     * before the first add.
     */
    public Internal.ProtobufList<LayoutItem> items_ = emptyProtobufList();

    public static final class LayoutBuilder extends GeneratedMessageLite.Builder<Layout, LayoutBuilder> implements MessageLiteOrBuilder {
        public LayoutBuilder() {
            super(Layout.defaultInstance);
        }
    }

    public static final class LayoutItem extends GeneratedMessageLite<LayoutItem, LayoutItem.LayoutItemBuilder> implements MessageLiteOrBuilder {
        public static final LayoutItem defaultInstance = new LayoutItem();
        public static volatile Parser<LayoutItem> parser;
        /**
         * Null means unset; readers should go through getContent, which substitutes Message2's
         * default instance.
         */
        public Message2 content_;
        public int kind_;
        public int span_;
        public int weight_;

        public static final class LayoutItemBuilder extends GeneratedMessageLite.Builder<LayoutItem, LayoutItemBuilder> implements MessageLiteOrBuilder {
            public LayoutItemBuilder() {
                super(LayoutItem.defaultInstance);
            }
        }

        static {
            defaultInstance.makeImmutable();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // The requested operation is selected by its ordinal.
            switch (method.ordinal()) {
                case 0:
                    return defaultInstance;
                case 1: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    LayoutItem other = (LayoutItem) arg1;
                    // Content is visited as a nested message, while the three integers keep the
                    // zero-is-unset rule: a non-zero value in other wins.
                    this.content_ = visitor.visitMessage(this.content_, other.content_);
                    this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                    this.weight_ = visitor.visitInt(this.weight_ != 0, this.weight_, other.weight_ != 0, other.weight_);
                    this.span_ = visitor.visitInt(this.span_ != 0, this.span_, other.span_ != 0, other.span_);
                    return this;
                }
                case 2: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are field number times 8 plus wire type: 10 is content
                            // (length-delimited), and 16, 24 and 32 are fields 2 to 4 as varints;
                            // kind and span are read as plain int32 although they are written as
                            // enums, which share the same varint form.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                Message2.MessageBuilder messageBuilder = null;
                                // When content was already present, a repeated field-1 entry is
                                // merged into a builder of the earlier value instead of replacing
                                // it, as protobuf does for embedded messages.
                                if (this.content_ != null) {
                                    messageBuilder = this.content_.toBuilder();
                                }
                                this.content_ = input.readMessage(Message2.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (messageBuilder != null) {
                                    messageBuilder.mergeFrom(this.content_);
                                    this.content_ = messageBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                this.kind_ = input.readInt32();
                            } else if (tag == 24) {
                                this.weight_ = input.readInt32();
                            } else if (tag == 32) {
                                this.span_ = input.readInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures escape as unchecked exceptions wrapping the protobuf
                            // error; I/O errors are first recast as that error type.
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
                    return new LayoutItem();
                case 5:
                    return new LayoutItemBuilder();
                case 6:
                    break;
                case 7:
                    if (parser == null) {
                        synchronized (LayoutItem.class) {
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

        public Message2 getContent() {
            Message2 message2 = this.content_;
            return message2 == null ? Message2.DEFAULT_INSTANCE : message2;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            // Only a non-null content counts; an explicitly set default Message2 is still written,
            // costing at least 2 bytes (tag and a length prefix).
            if (this.content_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getContent());
            }
            if (this.kind_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, this.kind_);
            }
            if (this.weight_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.weight_);
            }
            if (this.span_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, this.span_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Maps the raw kind onto a shifted code: 0 to 1, 1 to 2, 2 to 3, 3 to 4, and any other
         * value, including negatives and unknown numbers read from the wire, to 5.
         */
        public int getKindCase() {
            int value = this.kind_;
            if (value == 0) {
                return 1;
            }
            if (value == 1) {
                return 2;
            }
            if (value == 2) {
                return 3;
            }
            return value != 3 ? 5 : 4;
        }

        /**
         * Returns whatever SpanUnit.forNumber gives for the raw span, except that a result of 0 is
         * replaced by 6.
         */
        public int getSpanUnit() {
            int unit = SpanUnit.forNumber(this.span_);
            return unit == 0 ? 6 : unit;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order and are skipped at their default, matching the
            // checks in getSerializedSize so the cached size and the bytes written stay in step.
            if (this.content_ != null) {
                output.writeMessage(1, getContent());
            }
            int kind = this.kind_;
            if (kind != 0) {
                output.writeEnum(2, kind);
            }
            int weight = this.weight_;
            if (weight != 0) {
                output.writeInt32(3, weight);
            }
            int span = this.span_;
            if (span != 0) {
                output.writeEnum(4, span);
            }
        }
    }

    static {
        defaultInstance.makeImmutable();
    }

    /**
     * Parses a whole byte array through the default instance's parser; malformed data surfaces as
     * InvalidProtocolBufferException.
     */
    public static Layout parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Layout other = (Layout) arg1;
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                // visitList on a merge appends other's items after this one's, so merging layouts
                // of 2 and 3 items yields 5; count_ is not derived from the list and merges by the
                // non-zero rule instead.
                this.items_ = visitor.visitList(this.items_, other.items_);
                // The presence bits are combined only for a real merge; other visitors leave them
                // untouched.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.count_ = input.readInt32();
                        } else if (tag == 18) {
                            // The list may be the immutable shared empty list or one frozen
                            // earlier, so it is copied before adding.
                            if (!this.items_.isModifiable()) {
                                this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                            }
                            this.items_.add(input.readMessage(LayoutItem.defaultInstance.getParserForType(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // Freezing must reach the item list too, since the list is the only mutable
                // container this message owns.
                this.items_.makeImmutable();
                return null;
            case 4:
                return new Layout();
            case 5:
                return new LayoutBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the volatile read avoids the lock once set, and the
                // second check inside stops two threads from each building a parser.
                if (parser == null) {
                    synchronized (Layout.class) {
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

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int count = this.count_;
        // Example: count 2 and two items of 4 bytes each give 2 + (1 + 1 + 4) * 2 = 14 bytes,
        // since every item adds a tag byte and a length prefix.
        int size = count != 0 ? 0 + CodedOutputStream.computeInt32Size(1, count) : 0;
        for (int index = 0; index < this.items_.size(); index++) {
            size += CodedOutputStream.computeMessageSize(2, this.items_.get(index));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int count = this.count_;
        if (count != 0) {
            output.writeInt32(1, count);
        }
        for (int index = 0; index < this.items_.size(); index++) {
            output.writeMessage(2, this.items_.get(index));
        }
    }
}
