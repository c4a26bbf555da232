/*
 * Holds a protobuf-lite message with a nested Status under field 1 and an unsigned 32-bit index
 * under field 2, and converts it to and from the protobuf wire format. getSerializedSize and
 * writeTo visit the fields in the same order and skip the same unset values, so the cached size
 * matches the bytes writeTo emits. dynamicMethod is the one entry point the library calls to
 * merge, parse, create instances or builders, and fetch the shared parser. The defaultInstance
 * built in the static block seeds every builder and the parser.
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

public final class Anchor
        extends GeneratedMessageLite<Anchor, Anchor.AnchorBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static initializer; the builder constructor and the parser both
     * start from it, so it has to exist before either is used.
     */
    public static final Anchor defaultInstance;
    /**
     * Filled lazily by case 7 of dynamicMethod; volatile so the unlocked null check sees a parser
     * another thread has already published.
     */
    public static volatile Parser<Anchor> PARSER;
    /**
     * Field 2; a value of 0 counts as unset and is neither sized nor written.
     */
    public int index;
    /**
     * Field 1; null means unset, and getLocator hides this by substituting the Status default.
     */
    public Status locator;

    public static final class AnchorBuilder
            extends GeneratedMessageLite.Builder<Anchor, AnchorBuilder>
            implements MessageLiteOrBuilder {
        public AnchorBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        // Presence is a null check, not a content check, so a locator whose own size is 0 still
        // adds 2 bytes: one tag byte and one zero-length byte.
        if (this.locator != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getLocator());
        }

        int i = this.index;
        if (i != 0) {
            // Example: an index of 300 needs one tag byte plus a two-byte varint, adding 3; tags
            // for field numbers up to 15 fit in one byte.
            size2 += CodedOutputStream.computeUInt32Size(2, i);
        }

        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        // Written in the same order and under the same conditions as measured in getSerializedSize().
        if (this.locator != null) {
            out.writeMessage(1, getLocator());
        }

        int i = this.index;
        if (i != 0) {
            out.writeUInt32(2, i);
        }
    }

    /**
     * Never returns null, so callers cannot tell an unset locator from a default one through this
     * getter; presence has to be read from the field, as the size and write paths do.
     */
    public Status getLocator() {
        Status version = this.locator;

        if (version == null) {
            Status version2 = Status.DEFAULT_INSTANCE;
            version = version2;
        }

        return version;
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        Parser<Anchor> currentParser;

        // Case 0 returns the default instance, case 3 returns null without doing anything, and
        // case 6 breaks out to the trailing return of defaultInstance; any other ordinal throws.
        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Anchor other = (Anchor) arg1;
                this.locator = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.locator, other.locator);
                // Presence flags are derived as non-zero, so an index of 0 on either side counts
                // as unset when the visitor combines them.
                boolean hasIndex = this.index != 0;
                int updatedIndex = this.index;
                int otherIndex = (other).index;
                this.index = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasIndex, updatedIndex, otherIndex != 0, otherIndex);
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Reads tag after tag until readTag returns 0 at end of input or skipField rejects
                // a tag; a repeated index overwrites the earlier one, while a repeated locator is
                // merged into it.
                while (!done) {
                    try {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // A tag is the field number shifted left three bits plus the wire
                            // type: 10 is field 1, length-delimited (type 2), and 16 is field 2 as
                            // a varint (type 0).
                            if (tag == 10) {
                                Status current = this.locator;
                                GeneratedMessageLite.Builder builder = null;

                                // The builder is taken from the old locator before the field is
                                // overwritten, so the old value can be merged with the new one
                                // instead of being lost.
                                if (current != null) {
                                    builder = current.toBuilder();
                                }

                                Status parsed = this.locator = input.readMessage(Status.parser(), extensions);
                                // An already present locator is merged with the newly read one.
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.locator = (Status) builder.buildPartial();
                                }

                            } else if (tag == 16) {
                                this.index = input.readUInt32();
                            } else if (!input.skipField(tag)) {
                                // Reached only when skipField returns false; other unknown tags
                                // are skipped and their data dropped, not kept on the message.
                                done = true;
                            }

                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds leave as RuntimeException, with I/O errors rewrapped
                        // as InvalidProtocolBufferException so the cause is always a protocol
                        // exception.
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
                    }
                }

                // The parsed values are stored in this instance; the returned default instance
                // carries none of them.
                return defaultInstance;

            case 3:
                return null;
            case 4:
                return new Anchor();
            case 5:
                return new AnchorBuilder();
            case 6:
                break;
            case 7:
                // The lock is taken only while PARSER is still null, and the second check inside
                // it keeps two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Anchor.class) {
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
        // makeImmutable freezes the shared default so the value every builder and the parser start
        // from cannot be changed later.
        defaultInstance = new Anchor();
        defaultInstance.makeImmutable();
    }
}
