/*
 * Holds a protobuf-lite message with an unsigned 32-bit hash type under field 1, a nested Status
 * locator under field 2 and a byte string body under field 3, and converts it to and from the
 * protobuf wire format. Sizing and writing share the field order and leave out a zero hash type, a
 * null locator and an empty body, so the memoized size equals the written length. dynamicMethod
 * serves the library's merge, parse, instance, builder and parser requests. While parsing, a
 * repeated locator is merged, while a later hash type or body replaces the earlier value. The
 * frozen defaultInstance from the static block seeds builders and the parser.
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

public final class Pointer
        extends GeneratedMessageLite<Pointer, Pointer.PointerBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static initializer; builders and the parser start from it.
     */
    public static final Pointer defaultInstance;
    /**
     * Filled lazily by case 7 of dynamicMethod; volatile so the unlocked check sees a parser
     * another thread has published.
     */
    public static volatile Parser<Pointer> PARSER;
    /**
     * Field 3; starts as ByteString.EMPTY and so is never null.
     */
    public ByteString body = ByteString.EMPTY;
    /**
     * Field 1; a value of 0 counts as unset and is neither sized nor written.
     */
    public int hashType;
    /**
     * Field 2; null means unset, which getLocator hides by returning the Status default.
     */
    public Status locator;

    public static final class PointerBuilder
            extends GeneratedMessageLite.Builder<Pointer, PointerBuilder>
            implements MessageLiteOrBuilder {
        public PointerBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not computed yet; getSerializedSize() and writeTo() must stay in step
        // for it to be right.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        int i = this.hashType;

        if (i != 0) {
            // Example: a hash type of 3 adds 1 tag byte and a 1-byte varint, 2 in all; a value of
            // 128 or more needs a longer varint.
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, i);
        }

        if (this.locator != null) {
            // Presence is a null check, so a locator whose own size is 0 still adds 2 bytes, a tag
            // and a zero length.
            size2 += CodedOutputStream.computeMessageSize(2, getLocator());
        }

        // An empty body is skipped, just as writeTo() skips it.
        if (!this.body.isEmpty()) {
            // Example: a 20-byte body adds 1 tag byte, 1 length byte and the 20 bytes, 22 in all.
            size2 += CodedOutputStream.computeBytesSize(3, this.body);
        }

        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        // Fields are written in field-number order, under the same conditions as in getSerializedSize().
        int i = this.hashType;

        if (i != 0) {
            out.writeUInt32(1, i);
        }

        if (this.locator != null) {
            out.writeMessage(2, getLocator());
        }

        if (!this.body.isEmpty()) {
            out.writeBytes(3, this.body);
        }
    }

    /**
     * Never returns null, so callers cannot tell an unset locator from a default one here;
     * presence has to be read from the field.
     */
    public app.proto.Status getLocator() {
        app.proto.Status version = this.locator;

        if (version == null) {
            app.proto.Status version2 = Status.DEFAULT_INSTANCE;
            version = version2;
        }

        return version;
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        Parser<Pointer> currentParser;

        // Case 0 returns the default instance, case 3 returns null without doing anything, and
        // case 6 breaks out to the trailing return of defaultInstance; unknown ordinals throw.
        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Pointer other = (Pointer) arg1;
                Pointer pointer = this;
                int selfHashType = pointer.hashType;
                // The presence flags handed to the visitor are derived as non-zero, so a hash type
                // of 0 counts as unset.
                boolean updatedType = selfHashType != 0;
                int otherType = other.hashType;

                this.hashType = ((GeneratedMessageLite.Visitor) arg0).visitInt(updatedType, selfHashType, otherType != 0, otherType);
                this.locator = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.locator, other.locator);
                // These locals hold the body, not the locator; presence is identity with
                // ByteString.EMPTY rather than isEmpty(), so an empty ByteString that is a
                // different object counts as set here.
                boolean hasLocator = this.body != ByteString.EMPTY;
                ByteString selfLocator = this.body;
                ByteString otherLocator = (other).body;

                selfLocator = ((GeneratedMessageLite.Visitor) arg0).visitByteString(hasLocator, selfLocator, otherLocator != ByteString.EMPTY, otherLocator);
                this.body = selfLocator;
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Runs until readTag returns 0 at end of input or skipField rejects a tag; each
                // known tag is handled and the loop reads the next.
                while (!done) {
                    try {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // A tag is the field number times 8 plus the wire type: 8 is field 1
                            // as a varint, 18 is field 2 and 26 is field 3, both length-delimited.
                            if (tag == 8) {
                                this.hashType = input.readUInt32();
                            } else if (tag == 18) {
                                Status current = this.locator;
                                GeneratedMessageLite.Builder builder = null;

                                if (current != null) {
                                    // The builder is taken from the old locator before the field
                                    // is overwritten, so the old and new locators can be merged.
                                    builder = current.toBuilder();
                                }

                                Status parsed = this.locator = input.readMessage(Status.parser(), extensions);
                                // An already present locator is merged with the newly read one.
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.locator = (Status) builder.buildPartial();
                                }

                            } else if (tag == 26) {
                                // A repeated body replaces the earlier one; the bytes are not
                                // appended.
                                this.body = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                // Reached only when skipField returns false; other unknown tags
                                // are skipped and their data dropped.
                                done = true;
                            }

                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as RuntimeException, with plain I/O errors first
                        // rewrapped as InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
                    }
                }

                // The parsed fields are stored in this instance; the returned default instance
                // carries none of them.
                return defaultInstance;

            case 3:
                return null;
            case 4:
                return new Pointer();
            case 5:
                return new PointerBuilder();
            case 6:
                break;
            case 7:
                // The lock is taken only while PARSER is null, and the inner recheck keeps racing
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Pointer.class) {
                        if (PARSER == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            PARSER = currentParser;
                        } else {
                            currentParser = PARSER;
                        }
                    }
                } else {
                    currentParser = PARSER;
                }

                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }

        return defaultInstance;
    }

    static {
        // Freezing the shared default keeps the starting value of every builder and the parser
        // fixed.
        defaultInstance = new Pointer();
        defaultInstance.makeImmutable();
    }
}
