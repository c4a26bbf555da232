/*
 * Defines a protobuf-lite message with an unsigned 32-bit number as field 1 and a nested
 * NamedDetailHolder as field 2. The runtime calls dynamicMethod, chosen by ordinal, to merge
 * instances, parse a stream, create instances and builders, and fetch the default instance or the
 * lazily built parser. Parsing a child merges it into any child already present. getChild turns an
 * unset child into NamedDetailHolder's default instance. writeTo and getSerializedSize test child_
 * for null directly, so an unset child stays off the wire.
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

public final class IntWithNamedChild extends GeneratedMessageLite<IntWithNamedChild, IntWithNamedChild.IntWithNamedChildBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance: returned for ordinals 0 and 6 and after parsing, and the seed of
     * builders and the parser.
     */
    public static final IntWithNamedChild defaultInstance = new IntWithNamedChild();
    /**
     * Set on first request through ordinal 7; volatile so other threads see the fully built
     * parser.
     */
    public static volatile Parser<IntWithNamedChild> parser;
    /**
     * Field 2; null means unset, which differs from a present but empty child.
     */
    public NamedDetailHolder child_;
    /**
     * Field 1; zero is treated as unset.
     */
    public int number_;

    static {
        // Runs makeImmutable() on the shared default instance when the class loads.
        defaultInstance.makeImmutable();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 0 and 6 return the default instance, 3 returns null, 4 a new message, 5 a new builder,
        // and 7 the parser; other ordinals throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                IntWithNamedChild other = (IntWithNamedChild) arg1;
                this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Either child may be null; the visitor decides how the two combine.
                this.child_ = visitor.visitMessage(this.child_, other.child_);
                return this;
            }
            case 2: {
                // read fields from the input until the end tag
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 = (1 << 3) | 0, a varint for field 1; a later occurrence
                            // replaces the earlier number.
                            if (tag == 8) {
                                this.number_ = input.readUInt32();
                                continue;
                            }
                            // Tag 18 = (2 << 3) | 2, the length-delimited nested message for field
                            // 2.
                            if (tag == 18) {
                                GeneratedMessageLite.Builder childBuilder;
                                // An existing child is turned into a builder first so the incoming
                                // message merges into it. Several field-2 occurrences therefore
                                // combine instead of the last one replacing the rest.
                                if (this.child_ != null) {
                                    childBuilder = this.child_.toBuilder();
                                } else {
                                    childBuilder = null;
                                }
                                // The registry is passed down so the nested parse uses it too.
                                // With no earlier child, the value read here is kept as it is.
                                NamedDetailHolder child = this.child_ = input.readMessage(NamedDetailHolder.defaultInstance.getParserForType(), registry);
                                if (childBuilder != null) {
                                    childBuilder.mergeFrom(child);
                                    this.child_ = (NamedDetailHolder) childBuilder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped while skipField() accepts them; tag 0 or false
                            // stops the read.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // End of input or a false skipField lands here; after the loop the method
                        // returns the default instance.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // No checked exception may leave dynamicMethod, so failures are wrapped in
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
                return new IntWithNamedChild();
            case 5:
                return new IntWithNamedChildBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking keeps racing threads from each assigning a parser.
                if (parser == null) {
                    synchronized (IntWithNamedChild.class) {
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

    public static final class IntWithNamedChildBuilder extends GeneratedMessageLite.Builder<IntWithNamedChild, IntWithNamedChildBuilder> implements MessageLiteOrBuilder {
        /**
         * The builder starts from the shared default instance.
         */
        public IntWithNamedChildBuilder() {
            super(IntWithNamedChild.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.number_ != 0) {
            output.writeUInt32(1, this.number_);
        }
        // A present but empty child is still written: tag 18 and a zero length byte, two bytes in
        // all.
        if (this.child_ != null) {
            output.writeMessage(2, getChild());
        }
    }

    @Override
    public int getSerializedSize() {
        // this.memoizedSerializedSize holds the cached size, where -1 means not computed yet.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.number_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.number_) : 0;
        if (this.child_ != null) {
            // Same tests as writeTo. Example: number 5 and an empty child give (1 + 1) + (1 + 1 +
            // 0) = 4.
            size += CodedOutputStream.computeMessageSize(2, getChild());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Never returns null. An unset child reads as the shared NamedDetailHolder default, so this
     * getter cannot tell unset from empty.
     */
    public NamedDetailHolder getChild() {
        NamedDetailHolder namedDetailHolder;
        if (this.child_ == null) {
            namedDetailHolder = NamedDetailHolder.defaultInstance;
        } else {
            namedDetailHolder = this.child_;
        }
        return namedDetailHolder;
    }
}
