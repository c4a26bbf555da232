/*
 * Holds a protobuf-lite message with a single unsigned 32-bit value under field 1, and converts it
 * to and from the protobuf wire format. getSerializedSize and writeTo both leave out a value of 0,
 * so a default Version serializes to zero bytes and the memoized size matches the output.
 * dynamicMethod serves the library's merge, parse, instance, builder and parser requests. The
 * frozen defaultInstance from the static block is what getters elsewhere return for an unset
 * header, and it seeds builders and the parser.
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

public final class Version
        extends GeneratedMessageLite<Version, Version.VersionBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static initializer; builders, the parser and getters returning a
     * default Version all rely on it.
     */
    public static final Version defaultInstance;
    /**
     * Filled lazily by case 7 of dynamicMethod; volatile so the unlocked check sees a parser
     * another thread has published.
     */
    public static volatile Parser<Version> PARSER;
    /**
     * Field 1; a value of 0 counts as unset.
     */
    public int value;

    public static final class VersionBuilder
            extends GeneratedMessageLite.Builder<Version, VersionBuilder>
            implements MessageLiteOrBuilder {
        public VersionBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning unknown; a value of 0 gives a size of 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int i = 0;
        int i2 = this.value;
        if (i2 != 0) {
            // Example: a value of 5 gives 1 tag byte and a 1-byte varint, 2 in all, and a value of
            // 300 gives 1 plus 2, 3 in all.
            i = 0 + CodedOutputStream.computeUInt32Size(1, i2);
        }

        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must skip exactly when getSerializedSize() skips, or the cached size will not match the output.
        int i = this.value;
        if (i != 0) {
            output.writeUInt32(1, i);
        }
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        Parser<Version> currentParser;

        // Case 0 returns the default instance, case 3 returns null without doing anything, and
        // case 6 breaks out to the trailing return of defaultInstance; unknown ordinals throw.
        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Version other = (Version) arg1;
                Version version = this;
                // Presence flags are derived as non-zero, so a value of 0 on either side counts as
                // unset when the visitor combines them.
                boolean hasValue = version.value != 0;
                int value = version.value;
                int otherValue = (other).value;
                this.value = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasValue, value, otherValue != 0 ? true : false, otherValue);
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Runs until readTag returns 0 at end of input or skipField rejects a tag; a
                // repeated value overwrites the earlier one.
                while (!done) {
                    try {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0 (varint), since a tag is the field
                            // number times 8 plus the wire type.
                            if (tag == 8) {
                                this.value = input.readUInt32();
                                // Goes straight back to the loop test so the value's tag is not
                                // also passed to skipField.
                                continue;
                            }

                            // Other tags are skipped and their data dropped; only a false return
                            // from skipField ends the loop here.
                            if (!input.skipField(tag)) {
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

                // The parsed value is stored in this instance; the returned default instance does
                // not carry it.
                return defaultInstance;

            case 3:
                return null;
            case 4:
                return new Version();
            case 5:
                return new VersionBuilder();
            case 6:
                break;
            case 7:
                // The lock is taken only while PARSER is null, and the inner recheck keeps racing
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Version.class) {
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
        // Freezing the shared default keeps the value that builders, the parser and
        // default-returning getters hand out from being changed.
        defaultInstance = new Version();
        defaultInstance.makeImmutable();
    }
}
