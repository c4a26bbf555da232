/*
 * Holds a protobuf-lite message with a nested Version header under field 1 and an unsigned 32-bit
 * hash type under field 2, and converts it to and from the protobuf wire format. getSerializedSize
 * and writeTo handle the fields in the same order and skip a null header or a zero hash type in
 * both, so the memoized size matches the output. dynamicMethod serves the library's merge, parse,
 * instance, builder and parser requests. The frozen defaultInstance from the static block seeds
 * builders and the parser.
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

public final class HashInfo
        extends GeneratedMessageLite<HashInfo, HashInfo.HashInfoBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static initializer; builders and the parser start from it.
     */
    public static final HashInfo defaultInstance;
    /**
     * Filled lazily by case 7 of dynamicMethod; volatile so the unlocked check sees a parser
     * another thread has published.
     */
    public static volatile Parser<HashInfo> PARSER;
    /**
     * Field 2; a value of 0 counts as unset and is neither sized nor written.
     */
    public int hashType;
    /**
     * Field 1; null means unset, which getHeader hides by returning Version.defaultInstance.
     */
    public Version header;

    public static final class HashInfoBuilder
            extends GeneratedMessageLite.Builder<HashInfo, HashInfoBuilder>
            implements MessageLiteOrBuilder {
        public HashInfoBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; it must be recomputed only if
        // memoizedSerializedSize is reset.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        // Example: a header with value 5 (own size 2) adds 4 bytes and a hash type of 3 adds 2, so
        // the message totals 6; a non-null header of size 0 still adds 2.
        if (this.header != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
        }

        int i = this.hashType;
        if (i != 0) {
            size2 += CodedOutputStream.computeUInt32Size(2, i);
        }

        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        // Header first, then hash type, in field-number order; the skip rules are the same as in
        // getSerializedSize().
        if (this.header != null) {
            out.writeMessage(1, getHeader());
        }

        int i = this.hashType;
        if (i != 0) {
            out.writeUInt32(2, i);
        }
    }

    /**
     * Never returns null, so an unset header reads like a default one; presence has to be checked
     * on the field, as the size and write paths do.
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
        Parser<HashInfo> currentParser;

        // Case 0 returns the default instance, case 3 returns null without doing anything, and
        // case 6 breaks out to the trailing return of defaultInstance; unknown ordinals throw.
        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                HashInfo other = (HashInfo) arg1;
                this.header = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.header, other.header);
                // Presence flags are derived as non-zero, so a hash type of 0 on either side
                // counts as unset when the visitor combines them.
                boolean hasHashType = this.hashType != 0;
                int updatedType = this.hashType;
                int otherType = (other).hashType;
                this.hashType = ((GeneratedMessageLite.Visitor) arg0).visitInt(hasHashType, updatedType, otherType != 0, otherType);
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Runs until readTag returns 0 at end of input or skipField rejects a tag; a
                // repeated hash type overwrites, while a repeated header is merged.
                while (!done) {
                    try {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // A tag is the field number times 8 plus the wire type: 10 is field 1,
                            // length-delimited, and 16 is field 2 as a varint.
                            if (tag == 10) {
                                Version current = this.header;
                                GeneratedMessageLite.Builder builder = null;

                                // The builder is taken from the old header before the field is
                                // overwritten, which is what allows the merge with the newly read
                                // header.
                                if (current != null) {
                                    builder = current.toBuilder();
                                }

                                Version parsed = this.header = input.readMessage(Version.defaultInstance.getParserForType(), extensions);
                                // An already present header is merged with the newly read one.
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.header = (Version) builder.buildPartial();
                                }
                            } else if (tag == 16) {
                                this.hashType = input.readUInt32();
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
                return new HashInfo();
            case 5:
                return new HashInfoBuilder();
            case 6:
                break;
            case 7:
                // The lock is taken only while PARSER is null, and the inner recheck keeps racing
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (HashInfo.class) {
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
        defaultInstance = new HashInfo();
        defaultInstance.makeImmutable();
    }
}
