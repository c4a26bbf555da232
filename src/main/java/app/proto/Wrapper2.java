/*
 * Wraps an optional nested Dimensions message and an unsigned count as protobuf fields 1 and 2 on
 * the lite runtime. The nested message counts as present whenever its reference is non-null, even
 * if all its own fields are zero; getDimensions hides a null behind the Dimensions default.
 * getSerializedSize and writeTo share these presence rules, and dynamicMethod serves merging,
 * parsing, instance and builder creation and the shared parser. When field 1 occurs more than once
 * in the input, the occurrences are merged rather than the last one winning.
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

public final class Wrapper2 extends GeneratedMessageLite<Wrapper2, Wrapper2.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Wrapper2> PARSER;
    public static final Wrapper2 DEFAULT_INSTANCE = new Wrapper2();
    /**
     * null means absent; a non-null Dimensions with every field at 0 is still written.
     */
    public Dimensions dimensions;
    public int count;

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Never returns null, so callers can read fields without a check, though they cannot tell an
     * absent message from an all-zero one.
     */
    public Dimensions getDimensions() {
        return dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached total includes the nested message's size, so it is
        // valid only while neither object changes.
        if (size != -1) return size;

        size = 0;
        if (dimensions != null) {
            // Example: an all-zero Dimensions costs 2 bytes, a tag and a zero length; with width
            // 300 it costs 1 tag, 1 length and 3 nested bytes, so 5.
            size += CodedOutputStream.computeMessageSize(1, getDimensions());
        }
        if (count != 0) {
            // Example: count 5 adds 2 bytes, making 7 with the width-300 message above.
            size += CodedOutputStream.computeUInt32Size(2, count);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must follow the same field order and presence rules as getSerializedSize(), or the counted and written
        // sizes differ.
        if (dimensions != null) {
            // writeMessage puts the nested length first, so Dimensions' own size and write code
            // must agree too.
            output.writeMessage(1, getDimensions());
        }
        if (count != 0) {
            output.writeUInt32(2, count);
        }
    }

    // The requested operation is selected by its ordinal
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the set fields of another message
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Wrapper2 other = (Wrapper2) arg2;
                // Presence here is the reference itself rather than a zero test, and both nested
                // messages are passed to the visitor.
                dimensions = visitor.visitMessage(dimensions, other.dimensions);
                count = visitor.visitInt(count != 0, count, other.count != 0, other.count);
                return this;
            }
            case 2: {
                // read the fields from a stream
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, and 0 is
                        // the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // a repeated message field is merged into the one read before
                                Dimensions.Builder builder = null;
                                if (dimensions != null) {
                                    builder = dimensions.toBuilder();
                                }
                                // Reads one length-delimited Dimensions through its own parser,
                                // replacing the reference before any merge.
                                dimensions = input.readMessage(Dimensions.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                // Example: a first occurrence with width 3 and a second with
                                // height 4 end as width 3, height 4; a field non-zero in both
                                // keeps the later value.
                                if (builder != null) {
                                    builder.mergeFrom(dimensions);
                                    // buildPartial turns the merged builder back into a message,
                                    // which replaces the one just read.
                                    dimensions = (Dimensions) builder.buildPartial();
                                }
                                break;
                            }
                            case 16:
                                // Values above 2147483647 arrive as negative ints and later size
                                // at 5 bytes.
                                count = input.readUInt32();
                                break;
                            default:
                                // Unknown tags are skipped and not kept; an end-group tag makes
                                // skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so failures in the nested read
                    // surface here too, wrapped in a RuntimeException.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()));
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Wrapper2();
            case 5:
                return new Builder();
            case 6:
                // Breaks to the final return and so yields DEFAULT_INSTANCE.
                break;
            case 7:
                // The class lock is taken only while no parser exists, and the re-read inside lets
                // just one thread store it.
                Parser<Wrapper2> parser = PARSER;
                if (parser == null) {
                    synchronized (Wrapper2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Adds no setters of its own and starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Wrapper2, Wrapper2.Builder> implements MessageLiteOrBuilder {
        /**
         * The constructor is private, so builders come only from this class, through case 5 of dynamicMethod.
         */
        private Builder() {
            super(Wrapper2.DEFAULT_INSTANCE);
        }
    }
}
