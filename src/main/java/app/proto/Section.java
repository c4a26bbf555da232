/*
 * Defines a message holding an int32 count (field 1) and a repeated list of SectionItem entries
 * (field 2), each item carrying a UTF-8 label (field 1) and kind, weight and span integers (fields
 * 2 to 4). The protobuf lite runtime drives both classes through dynamicMethod for visiting,
 * stream parsing, freezing and creating instances, builders and parsers. Parsing a Section sends
 * each field-2 entry to SectionItem's parser, and getSerializedSize and writeTo walk the same
 * nesting, leaving out any field at its default value.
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

public final class Section extends GeneratedMessageLite<Section, Section.SectionBuilder> implements MessageLiteOrBuilder {
    /**
     * Frozen in the static block below; builders and the parser start from it, and dynamicMethod
     * returns it for cases 0 and 6.
     */
    public static final Section defaultInstance = new Section();
    public static volatile Parser<Section> parser;
    public int bitField;
    public int count_;
    /**
     * Shares the immutable empty list until parsing or merging replaces it; parsing copies it
     * before the first add.
     */
    public Internal.ProtobufList<SectionItem> items_ = emptyProtobufList();

    public static final class SectionBuilder extends GeneratedMessageLite.Builder<Section, SectionBuilder> implements MessageLiteOrBuilder {
        public SectionBuilder() {
            super(Section.defaultInstance);
        }
    }

    public static final class SectionItem extends GeneratedMessageLite<SectionItem, SectionItem.SectionItemBuilder> implements MessageLiteOrBuilder {
        public static final SectionItem defaultInstance = new SectionItem();
        public static volatile Parser<SectionItem> parser;
        public int kind_;
        /**
         * An empty label counts as unset and is never written.
         */
        public String label_ = "";
        public int span_;
        public int weight_;

        public static final class SectionItemBuilder extends GeneratedMessageLite.Builder<SectionItem, SectionItemBuilder> implements MessageLiteOrBuilder {
            public SectionItemBuilder() {
                super(SectionItem.defaultInstance);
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
                    SectionItem other = (SectionItem) arg1;
                    // Each field is taken from other only when other's value is set, meaning a
                    // non-empty label or a non-zero integer, so a kind of 3 merged with other's 0
                    // stays 3.
                    this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                    this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                    this.weight_ = visitor.visitInt(this.weight_ != 0, this.weight_, other.weight_ != 0, other.weight_);
                    this.span_ = visitor.visitInt(this.span_ != 0, this.span_, other.span_ != 0, other.span_);
                    return this;
                }
                case 2: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 10 is the label as length-delimited field 1; 16, 24 and 32 are
                            // fields 2 to 4 as varints; 0 ends input and other tags are skipped
                            // until skipField signals an end-group.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Rejects bytes that are not valid UTF-8 with a parse error rather
                                // than storing a damaged string.
                                this.label_ = input.readStringRequireUtf8();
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
                            // Errors leave the loop as unchecked exceptions around the protobuf
                            // parse error, with I/O errors first recast into that type.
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
                    return new SectionItem();
                case 5:
                    return new SectionItemBuilder();
                case 6:
                    break;
                case 7:
                    if (parser == null) {
                        synchronized (SectionItem.class) {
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
            // Example: label "ab", kind 1 and weight 300 cost 4 (tag, length, 2 bytes) + 2 + 3
            // (300 needs two varint bytes) = 9 bytes; the label size counts UTF-8 bytes, not
            // chars.
            int size = !this.label_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, this.label_) : 0;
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Write order and default checks mirror getSerializedSize so the memoized size matches
            // the bytes written.
            if (!this.label_.isEmpty()) {
                output.writeString(1, this.label_);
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

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Section other = (Section) arg1;
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                // A merge appends other's items after this one's.
                this.items_ = visitor.visitList(this.items_, other.items_);
                // Presence bits are OR-ed only for a true merge, not for other visitor kinds.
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
                            // Copy on first write: the current list may be the shared empty one or
                            // frozen, so adding to it directly would throw.
                            if (!this.items_.isModifiable()) {
                                this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                            }
                            this.items_.add(input.readMessage(SectionItem.defaultInstance.getParserForType(), extensionRegistry));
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
                // Freezing the message also freezes its item list, after which adds throw until a
                // mutable copy is made.
                this.items_.makeImmutable();
                return null;
            case 4:
                return new Section();
            case 5:
                return new SectionBuilder();
            case 6:
                break;
            case 7:
                // Built once under the class lock; the volatile field lets later callers skip the
                // lock.
                if (parser == null) {
                    synchronized (Section.class) {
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
        // -1 means not computed; the cached total is reused even if count_ or items_ change
        // afterwards.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int count = this.count_;
        // Example: count 300 costs 3 bytes (tag plus two varint bytes), and each item adds a tag,
        // a length prefix and its own size.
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
        // Items are written in list order, each length-prefixed, so parsing restores the same
        // order.
        for (int index = 0; index < this.items_.size(); index++) {
            output.writeMessage(2, this.items_.get(index));
        }
    }
}
