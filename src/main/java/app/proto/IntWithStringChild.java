/*
 * Defines a protobuf-lite message pairing an unsigned 32-bit number (field 1) with a nested
 * StringHolder (field 2). All runtime operations enter through dynamicMethod, selected by ordinal:
 * default instance, merge by visitor, stream parse, new instance, new builder, and a lazily
 * created shared parser. When field 2 appears more than once during a parse, each new child is
 * merged into the one already held. getChild gives a non-null view of the child. Serialization and
 * the cached size both key off child_ being null, not off the child's contents.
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

public final class IntWithStringChild extends GeneratedMessageLite<IntWithStringChild, IntWithStringChild.IntWithStringChildBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance returned for ordinals 0 and 6 and after a parse, and the starting
     * point of builders and the parser.
     */
    public static final IntWithStringChild defaultInstance = new IntWithStringChild();
    /**
     * Built lazily under ordinal 7; volatile so a reader that sees it non-null sees a complete
     * parser.
     */
    public static volatile Parser<IntWithStringChild> parser;
    /**
     * Field 2; null means unset, and an empty StringHolder still counts as set.
     */
    public StringHolder child_;
    /**
     * Field 1; zero counts as unset.
     */
    public int number_;

    static {
        // Runs makeImmutable() on the shared default instance once at class load, before any parse or merge
        // can reach it.
        defaultInstance.makeImmutable();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 and 6 give the default instance, 3 gives null, 4 a new message, 5 a new
        // builder, and 7 the parser; anything else throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                IntWithStringChild other = (IntWithStringChild) arg1;
                // A zero number on either side is reported as absent to the visitor.
                this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Either side may be null; combining the two children is left to the visitor.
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
                            // Tag 8 = (1 << 3) | 0 reads field 1 as a varint; the last occurrence
                            // wins.
                            if (tag == 8) {
                                this.number_ = input.readUInt32();
                                continue;
                            }
                            // Tag 18 = (2 << 3) | 2 carries the nested StringHolder as
                            // length-delimited bytes.
                            if (tag == 18) {
                                GeneratedMessageLite.Builder childBuilder;
                                // Capturing the current child as a builder before reading lets the
                                // new child merge into it. Without this, a second field-2
                                // occurrence would simply replace the first.
                                if (this.child_ != null) {
                                    childBuilder = this.child_.toBuilder();
                                } else {
                                    childBuilder = null;
                                }
                                // The freshly read child is stored first. It is kept as it is when
                                // there was no earlier child, and is otherwise replaced by the
                                // merged result below.
                                StringHolder child = this.child_ = input.readMessage(StringHolder.defaultInstance.getParserForType(), registry);
                                if (childBuilder != null) {
                                    childBuilder.mergeFrom(child);
                                    this.child_ = (StringHolder) childBuilder.buildPartial();
                                }
                                continue;
                            }
                            // An unknown tag is skipped while skipField() returns true; a false result,
                            // like tag 0, ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when skipField refuses a tag; the method then falls
                        // through to return the default instance.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the protobuf exception
                        // travels as the cause of a RuntimeException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain IOException is wrapped in InvalidProtocolBufferException so callers see the same
                        // exception type either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new IntWithStringChild();
            case 5:
                return new IntWithStringChildBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the lock is taken only while parser is null, and the
                // inner recheck keeps two threads from each creating one.
                if (parser == null) {
                    synchronized (IntWithStringChild.class) {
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

    public static final class IntWithStringChildBuilder extends GeneratedMessageLite.Builder<IntWithStringChild, IntWithStringChildBuilder> implements MessageLiteOrBuilder {
        /**
         * The builder starts from the shared default instance.
         */
        public IntWithStringChildBuilder() {
            super(IntWithStringChild.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.number_ != 0) {
            output.writeUInt32(1, this.number_);
        }
        // An empty but non-null child still goes out as tag 18 plus a zero length, two bytes.
        if (this.child_ != null) {
            output.writeMessage(2, getChild());
        }
    }

    @Override
    public int getSerializedSize() {
        // this.memoizedSerializedSize caches the size, with -1 meaning not yet computed; a change to a field after the
        // first call leaves the cached value stale.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.number_ != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.number_) : 0;
        if (this.child_ != null) {
            // Example: number 0 and a child holding "hi" give 0 + (1 tag + 1 length + 4 child
            // bytes) = 6, where the child's 4 is 1 + 1 + 2.
            size += CodedOutputStream.computeMessageSize(2, getChild());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Never null: an unset child appears as the shared StringHolder default, so only child_ itself
     * shows whether field 2 was set.
     */
    public StringHolder getChild() {
        StringHolder stringHolder;
        if (this.child_ == null) {
            stringHolder = StringHolder.defaultInstance;
        } else {
            stringHolder = this.child_;
        }
        return stringHolder;
    }
}
