/*
 * Holds a protobuf-lite message with an unsigned 32-bit version under field 1, a nested Version
 * header under field 2 and a byte string body under field 3, and converts it to and from the
 * protobuf wire format. Sizing and writing share the field order and leave out zero, null and
 * empty values, so the memoized size agrees with the written bytes. dynamicMethod serves the
 * library's merge, parse, instance, builder and parser requests. While parsing, a repeated header
 * is merged into the earlier one, while a later version or body replaces the earlier value. The
 * frozen defaultInstance from the static block seeds every builder and the parser.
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

public final class Checksum
        extends GeneratedMessageLite<Checksum, Checksum.ChecksumBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static initializer; builders and the parser start from it.
     */
    public static final Checksum defaultInstance;
    /**
     * Filled lazily by case 7 of dynamicMethod; volatile so a parser published by one thread is
     * seen by the unlocked check in another.
     */
    public static volatile Parser<Checksum> PARSER;
    /**
     * Starts as ByteString.EMPTY and so is never null; sizing and writing test it with isEmpty(),
     * while merging tests identity with ByteString.EMPTY.
     */
    public ByteString body = ByteString.EMPTY;
    /**
     * Field 2; null means unset, which getHeader hides by returning Version.defaultInstance.
     */
    public Version header;
    /**
     * Field 1; a value of 0 counts as unset and is neither sized nor written.
     */
    public int version;

    public static final class ChecksumBuilder
            extends GeneratedMessageLite.Builder<Checksum, ChecksumBuilder>
            implements MessageLiteOrBuilder {
        public ChecksumBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; later field changes are not
        // reflected in it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        int i = this.version;

        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, i);
        }

        if (this.header != null) {
            // Example: a header whose value is 5 has its own size 2, so this adds 1 tag byte, 1
            // length byte and those 2 bytes, 4 in all; a non-null header of size 0 still adds 2.
            size2 += CodedOutputStream.computeMessageSize(2, getHeader());
        }

        if (!this.body.isEmpty()) {
            // Example: a 3-byte body adds 1 tag byte, 1 length byte and the 3 bytes, 5 in all;
            // bodies of 128 bytes or more need a longer length varint.
            size2 += CodedOutputStream.computeBytesSize(3, this.body);
        }

        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        // Write order and skip rules match getSerializedSize(), which keeps the cached size equal to the number of
        // bytes written.
        int i = this.version;

        if (i != 0) {
            out.writeUInt32(1, i);
        }

        if (this.header != null) {
            out.writeMessage(2, getHeader());
        }

        if (!this.body.isEmpty()) {
            out.writeBytes(3, this.body);
        }
    }

    /**
     * Never returns null, so an unset header and a default one look the same here; presence has to
     * be read from the field itself.
     */
    public Version getHeader() {
        Version version = this.header;

        if (version == null) {
            Version version2 = Version.defaultInstance;
            version = version2;
        }

        return version;
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        Parser<Checksum> currentParser;

        // Case 0 returns the default instance, case 3 returns null without doing anything, and
        // case 6 breaks out to the trailing return of defaultInstance; unknown ordinals throw.
        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Checksum other = (Checksum) arg1;
                Checksum checksum = this;
                int selfVersion = checksum.version;
                // The presence flags handed to the visitor are derived as non-zero, so a version
                // of 0 on either side counts as unset.
                boolean updatedVersion = selfVersion != 0;
                int otherVersion = other.version;
                this.version = ((GeneratedMessageLite.Visitor) arg0).visitInt(updatedVersion, selfVersion, otherVersion != 0, otherVersion);
                this.header = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.header, other.header);
                // Body presence is identity with ByteString.EMPTY rather than isEmpty(), so an
                // empty ByteString that is a different object counts as set here although sizing
                // and writing skip it.
                boolean hasBody = this.body != ByteString.EMPTY;
                ByteString selfBody = this.body;
                ByteString otherBody = (other).body;
                selfBody = ((GeneratedMessageLite.Visitor) arg0).visitByteString(hasBody, selfBody, otherBody != ByteString.EMPTY, otherBody);
                this.body = selfBody;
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
                            // Each tag is the field number times 8 plus the wire type: 8 is field
                            // 1 as a varint, 18 is field 2 and 26 is field 3, both
                            // length-delimited.
                            if (tag == 8) {
                                this.version = input.readUInt32();
                            } else if (tag == 18) {
                                Version current = this.header;
                                GeneratedMessageLite.Builder builder = null;
                                if (current != null) {
                                    builder = current.toBuilder();
                                }

                                // The builder taken from the old header before this assignment is
                                // what lets a second header on the wire merge into the first
                                // instead of replacing it.
                                Version parsed = this.header = input.readMessage(Version.defaultInstance.getParserForType(), extensions);
                                // An already present header is merged with the newly read one.
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.header = (Version) builder.buildPartial();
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
                return new Checksum();
            case 5:
                return new ChecksumBuilder();
            case 6:
                break;
            case 7:
                // The lock is taken only while PARSER is null, and the inner recheck keeps racing
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Checksum.class) {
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
        // from being changed.
        defaultInstance = new Checksum();
        defaultInstance.makeImmutable();
    }
}
