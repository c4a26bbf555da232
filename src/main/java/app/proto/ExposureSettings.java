/*
 * Defines a protobuf-lite message with two enum-coded ints, mode (field 1) and format (field 2),
 * and a byte payload (field 11). The getters pass the stored wire values through ModeTypes and
 * HashTypes and report a mapped 0 as 5. writeTo and getSerializedSize share the same zero and
 * empty skip rules, and dynamicMethod handles merging, stream parsing, instance and builder
 * creation and lazy parser construction. The static block creates and freezes the default instance
 * that the builder and parser start from.
 */
package app.proto;

import app.play.common.ModeTypes;
import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@SuppressWarnings("unchecked")
public final class ExposureSettings extends GeneratedMessageLite<ExposureSettings, ExposureSettings.ExposureSettingsBuilder> implements MessageLiteOrBuilder {
    public static final ExposureSettings defaultInstance;
    /**
     * Built lazily in case 7 of dynamicMethod; volatile so the double-checked publish is seen
     * whole by other threads.
     */
    public static volatile Parser<ExposureSettings> PARSER;
    /**
     * Raw wire value of field 2; getFormat maps it before returning.
     */
    public int format_;
    /**
     * Raw wire value of field 1; getMode maps it before returning.
     */
    public int mode_;
    /**
     * Field 11; when merging, only the ByteString.EMPTY instance itself counts as unset.
     */
    public ByteString payload_ = ByteString.EMPTY;

    public int getMode() {
        // Example: if fromProtoValue gives 0 for mode_, getMode returns 5; any other result is
        // returned as is, so getMode never returns 0.
        int mode = ModeTypes.fromProtoValue(mode_);
        return mode == 0 ? 5 : mode;
    }

    public int getFormat() {
        // Same rule as getMode, using HashTypes on the stored format value.
        int format = HashTypes.fromProtoValue(format_);
        return format == 0 ? 5 : format;
    }

    @Override
    public void writeTo(CodedOutputStream outputStream) throws IOException {
        if (mode_ != 0) {
            // writeEnum encodes a signed varint: a value up to 127 takes one byte, a negative
            // value takes 10.
            outputStream.writeEnum(1, mode_);
        }

        if (format_ != 0) {
            outputStream.writeEnum(2, format_);
        }

        if (!payload_.isEmpty()) {
            // Field 11 gets the one-byte tag 90 (11 << 3 | 2), which the parse case reads back.
            outputStream.writeBytes(11, payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize caches the computed size, with -1 meaning not yet computed. A field changed after the
        // first call leaves a stale size here.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;

        // Each check here must match the one in writeTo(), or the cached size and the written bytes
        // disagree.
        if (mode_ != 0) {
            // Example: mode_ 3 costs one tag byte and one value byte, 2 in total.
            size += CodedOutputStream.computeEnumSize(1, mode_);
        }

        if (format_ != 0) {
            size += CodedOutputStream.computeEnumSize(2, format_);
        }

        if (!payload_.isEmpty()) {
            // A 200-byte payload adds 1 tag byte, 2 length bytes and 200, so 203.
            size += CodedOutputStream.computeBytesSize(11, payload_);
        }

        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Case numbers are MethodToInvoke ordinals, so they follow that enum's constant order.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                ExposureSettings other = (ExposureSettings) arg2;
                // The flags passed to the visitor are "is set" tests: nonzero for ints, not the
                // shared empty value ByteString.EMPTY for bytes.
                mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                format_ = visitor.visitInt(format_ != 0, format_, other.format_ != 0, other.format_);

                payload_ = visitor.visitByteString(payload_ != ByteString.EMPTY, payload_,
                        other.payload_ != ByteString.EMPTY, other.payload_);

                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg2;

                // Set at the end of input (tag 0) or when skipField meets an end-group tag.
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();

                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 varint; readEnum returns the raw int, so no value
                            // is rejected at this point.
                            mode_ = input.readEnum();
                        } else if (tag == 16) {
                            // Tag 16 is field 2 varint (2 << 3 | 0).
                            format_ = input.readEnum();
                        } else if (tag == 90) {
                            // Tag 90 is field 11 length-delimited; a later occurrence replaces the
                            // earlier payload.
                            payload_ = input.readBytes();
                        } else {
                            // Unknown tags are skipped; the loop stops only when skipField reports that
                            // the field cannot be skipped.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }

                    } catch (InvalidProtocolBufferException e) {
                        // InvalidProtocolBufferException is an IOException subclass, so this catch
                        // must precede the next; either way the failure escapes as an unchecked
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
                return new ExposureSettings();

            case 5:
                return new ExposureSettingsBuilder();

            case 6:
                break;

            case 7: {
                if (PARSER == null) {
                    synchronized (ExposureSettings.class) {
                        if (PARSER == null) {
                            // The parser takes the default instance as its prototype, so
                            // defaultInstance must already be set, which the static block does at
                            // class load.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }

            default:
                throw new UnsupportedOperationException();
        }

        // Returned after the parse case and case 6, which break out of the switch.
        return defaultInstance;
    }

    static {
        ExposureSettings instance = new ExposureSettings();

        defaultInstance = instance;

        // The default instance is marked immutable by makeImmutable() before anything else can reach it.
        instance.makeImmutable();
    }

    public static final class ExposureSettingsBuilder extends GeneratedMessageLite.Builder<ExposureSettings, ExposureSettings.ExposureSettingsBuilder> implements MessageLiteOrBuilder {

        public ExposureSettingsBuilder() {

            super(ExposureSettings.defaultInstance);
        }
    }
}
