/*
 * Holds a protobuf-lite message with a byte string payload under field 2 and a nested Section
 * under field 3, and converts it to and from the protobuf wire format. No field 1 is handled, so a
 * field-1 tag on the wire is skipped like any unknown field. getSerializedSize and writeTo use the
 * same order and skip rules, which keeps the memoized size equal to the written length.
 * dynamicMethod serves merge, parse, instance, builder and parser requests for the library, and
 * the frozen defaultInstance from the static block seeds builders and the parser.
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

public final class Envelope2
        extends GeneratedMessageLite<Envelope2, Envelope2.EnvelopeBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static initializer; builders and the parser start from it.
     */
    public static final Envelope2 defaultInstance;
    /**
     * Filled lazily by case 7 of dynamicMethod; volatile so the unlocked check sees a parser
     * another thread has published.
     */
    public static volatile Parser<Envelope2> PARSER;
    /**
     * Field 3; null means unset, and there is no getter, so every path reads the field directly.
     */
    public Section nested;
    /**
     * Field 2; starts as ByteString.EMPTY and so is never null.
     */
    public ByteString payload = ByteString.EMPTY;

    public static final class EnvelopeBuilder
            extends GeneratedMessageLite.Builder<Envelope2, EnvelopeBuilder>
            implements MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed, so a field change after the
        // first call is not reflected here.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        // An empty payload adds nothing, matching writeTo(), which also skips it, so the size and the
        // written bytes agree.
        if (!this.payload.isEmpty()) {
            // Example: a 10-byte payload adds 1 tag byte, 1 length byte and the 10 bytes, 12 in
            // all.
            size2 = 0 + CodedOutputStream.computeBytesSize(2, this.payload);
        }

        Section section = this.nested;
        if (section != null) {
            // Presence is by null check only, so a section whose own size is 0 still adds 2 bytes,
            // a tag and a zero length.
            size2 += CodedOutputStream.computeMessageSize(3, section);
        }

        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        // Fields are written in ascending field number; the checks must mirror those in getSerializedSize() or the
        // cached size will not match the output.
        if (!this.payload.isEmpty()) {
            out.writeBytes(2, this.payload);
        }

        Section section = this.nested;
        if (section != null) {
            out.writeMessage(3, section);
        }
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        Parser<Envelope2> currentParser;

        // Case 0 returns the default instance, case 3 returns null without doing anything, and
        // case 6 breaks out to the trailing return of defaultInstance; unknown ordinals throw.
        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Envelope2 other = (Envelope2) arg1;
                Envelope2 envelope = this;
                // Presence is identity with ByteString.EMPTY, not isEmpty(), so an empty
                // ByteString that is a different object counts as set here although sizing and
                // writing skip it.
                boolean hasPayload = envelope.payload != ByteString.EMPTY;
                ByteString payload = envelope.payload;
                ByteString actualPayload = (other).payload;

                payload = ((GeneratedMessageLite.Visitor) arg0).visitByteString(hasPayload, payload, actualPayload != ByteString.EMPTY, actualPayload);
                this.payload = payload;
                // The nested message is handed to the visitor as-is; null stands for unset on
                // either side.
                this.nested = ((GeneratedMessageLite.Visitor) arg0).visitMessage(this.nested, other.nested);
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Runs until readTag returns 0 at end of input or skipField rejects a tag; a
                // repeated payload overwrites, while a repeated section is merged.
                while (!done) {
                    try {
                        int tag = input.readTag();

                        if (tag != 0) {
                            // A tag is the field number times 8 plus the wire type: 18 is field 2
                            // and 26 is field 3, both length-delimited.
                            if (tag == 18) {
                                this.payload = input.readBytes();
                            } else if (tag == 26) {
                                Section current = this.nested;
                                // Typed as Section.SectionBuilder, so buildPartial below yields a
                                // Section with no cast.
                                Section.SectionBuilder builder = null;

                                // The builder is taken from the old section before the field is
                                // overwritten, so its contents can be merged with the newly read
                                // one.
                                if (current != null) {
                                    builder = current.toBuilder();
                                }

                                Section parsed = this.nested = input.readMessage(Section.defaultInstance.getParserForType(), extensions);
                                // An already present message is merged with the newly read one.
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.nested = builder.buildPartial();
                                }

                            } else if (!input.skipField(tag)) {
                                // Reached only when skipField returns false; other unknown tags, a
                                // field-1 tag among them, are skipped and their data dropped.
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
                return new Envelope2();

            case 5:
                return new EnvelopeBuilder();

            case 6:
                break;

            case 7:
                // The lock is taken only while PARSER is null, and the inner recheck stops two
                // racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Envelope2.class) {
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
        defaultInstance = new Envelope2();
        defaultInstance.makeImmutable();
    }
}
