/*
 * Holds three integer fields and converts them to and from the protobuf wire format on the lite
 * runtime. dynamicMethod is the single entry point through which the runtime gets the default
 * instance, a merge, a parse from a stream, a new instance, a builder or the shared parser.
 * getSerializedSize and writeTo must agree field by field. A field equal to 0 counts as unset: it
 * is neither sized nor written, and it is passed to the merge visitor as not present.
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

public final class Dimensions extends GeneratedMessageLite<Dimensions, Dimensions.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first request in case 7 and reused afterwards; volatile, so a parser stored
     * by one thread is seen by the others without taking the lock.
     */
    public static volatile Parser<Dimensions> PARSER;
    /**
     * Declared before the static block so the instance already exists when that block makes it
     * immutable, since static initializers run in text order.
     */
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();

    /**
     * Field 1, sized and written as an unsigned varint; a value read above 2147483647 lands here
     * as a negative int and then sizes at 5 bytes.
     */
    public int width;
    public int height;
    /**
     * Field 3, sized and written as an enum, which is a signed varint: a negative depth costs 10
     * bytes plus the tag, against 5 for a negative width or height.
     */
    public int depth;

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.makeImmutable();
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
                Dimensions other = (Dimensions) arg2;
                // Presence is judged by a non-zero value, so an explicit 0 in other reaches the
                // visitor as absent.
                width = visitor.visitInt(width != 0, width, other.width != 0, other.width);
                height = visitor.visitInt(height != 0, height, other.height != 0, other.height);
                depth = visitor.visitInt(depth != 0, depth, other.depth != 0, other.depth);
                return this;
            }
            case 2: {
                // read the fields from a stream
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Reads one tag at a time until the end of input; fields may come in any order,
                // and a repeated tag replaces the earlier value.
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three plus the wire type, so
                        // 8, 16 and 24 are fields 1, 2 and 3 as varints, and readTag gives 0 at
                        // the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                width = input.readUInt32();
                                break;
                            case 16:
                                height = input.readUInt32();
                                break;
                            case 24:
                                // Read as an enum so parsing matches the enum encoding used for
                                // depth when sizing and writing.
                                depth = input.readEnum();
                                break;
                            default:
                                // Unknown fields, including a known number with another wire type,
                                // are skipped and not kept; false from skipField means an
                                // end-group tag, which ends the message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // inside a RuntimeException; other IOExceptions are turned into
                        // InvalidProtocolBufferException first, so the cause always has that type.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Dimensions();
            case 5:
                return new Builder();
            case 6:
                // Falls to the final return, so this case yields DEFAULT_INSTANCE just like case
                // 0.
                break;
            case 7:
                // Unlocked read first; the re-read under the class lock keeps two racing threads
                // from both creating and storing a parser.
                Parser<Dimensions> parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the first result is cached, so it stays correct only while
        // the public fields are left unchanged afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: width 300, height 0, depth 2 gives 3 bytes for field 1 (1 tag plus 2 varint
        // bytes) and 2 for field 3, so 5; height adds nothing.
        if (width != 0) {
            size += CodedOutputStream.computeUInt32Size(1, width);
        }
        if (height != 0) {
            size += CodedOutputStream.computeUInt32Size(2, height);
        }
        if (depth != 0) {
            // Depth is counted with a different call than width and height. It must match the
            // write call used for depth in writeTo, or the sizes disagree.
            size += CodedOutputStream.computeEnumSize(3, depth);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Same order and zero-skip rules as getSerializedSize(). Changing one without the other breaks the size.
        if (width != 0) {
            output.writeUInt32(1, width);
        }
        if (height != 0) {
            output.writeUInt32(2, height);
        }
        if (depth != 0) {
            output.writeEnum(3, depth);
        }
    }

    /**
     * Adds no setters of its own and starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Dimensions, Dimensions.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Dimensions.DEFAULT_INSTANCE);
        }
    }
}
