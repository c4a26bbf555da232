/*
 * Holds three optional fields of a protobuf-lite message: an ExposureSettings as field 1, a
 * SettingsHolder as field 2 and an integer enum kind as field 3. dynamicMethod serves the protobuf
 * runtime by building instances, builders and the parser, merging two instances through a visitor,
 * and reading fields from a CodedInputStream until tag 0 or a failed skipField. writeTo and
 * getSerializedSize emit the same fields under the same presence tests: null for the two messages
 * and 0 for kind. The getters hide absence behind default instances, and getKind translates the
 * stored number into the range 1 to 5.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class TelemetryEventHeader extends GeneratedMessageLite<TelemetryEventHeader, TelemetryEventHeader.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Empty, frozen shared instance from the static block. Cases 0 and 6 return it, and it seeds
     * the Builder and the parser.
     */
    public static final TelemetryEventHeader DEFAULT_INSTANCE;
    /**
     * volatile, so once the locked block in case 7 assigns the parser, other threads see it fully
     * constructed.
     */
    public static volatile Parser<TelemetryEventHeader> PARSER = null;
    /**
     * Field 1. Null means absent, and getHeader then returns ExposureSettings.defaultInstance.
     */
    public ExposureSettings header;
    public SettingsHolder body;
    /**
     * Raw wire number of field 3. Zero is both the starting value and the value that is never
     * serialized; getKind maps the number to its public form.
     */
    public int kind;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TelemetryEventHeader other = (TelemetryEventHeader) arg1;
                this.header = visitor.visitMessage(this.header, other.header);
                this.body = visitor.visitMessage(this.body, other.body);
                int kind = this.kind;
                int otherKind = other.kind;
                // The booleans tell the visitor which sides count as set, with 0 treated as unset.
                // For example, this.kind 0 and other.kind 2 pass false, 0, true, 2.
                this.kind = visitor.visitInt(kind != 0, kind, otherKind != 0, otherKind);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Reset to null for every tag, so a builder made for the header can
                            // never be merged with a body message.
                            GeneratedMessageLite.Builder builder = null;
                            // Tags follow (field << 3) | wireType. 10 and 18 are fields 1 and 2,
                            // length-delimited, and 24 is field 3 as a varint (3 << 3 = 24). Any
                            // other non-zero tag goes to skipField, and a false result stops reading.
                            if (tag == 10) {
                                // A repeated tag 10 merges the new ExposureSettings into the
                                // earlier one through its builder rather than discarding the
                                // earlier fields.
                                if (this.header != null) {
                                    builder = this.header.toBuilder();
                                }
                                ExposureSettings exposureSettings = input.readMessage(ExposureSettings.defaultInstance.getParserForType(), extensionRegistry);
                                this.header = exposureSettings;
                                if (builder != null) {
                                    builder.mergeFrom(exposureSettings);
                                    this.header = (ExposureSettings) builder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Same merge rule as tag 10, applied to the body.
                                if (this.body != null) {
                                    builder = this.body.toBuilder();
                                }
                                SettingsHolder settingsHolder = input.readMessage(SettingsHolder.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.body = settingsHolder;
                                if (builder != null) {
                                    builder.mergeFrom(settingsHolder);
                                    this.body = (SettingsHolder) builder.buildPartial();
                                }
                            } else if (tag != 24) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // readEnum stores the number exactly as read, even outside 0 to 3.
                                // getKind later reports such values as 5.
                                this.kind = input.readEnum();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures escape as unchecked exceptions. Fields read before the failure
                        // remain on this instance.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Rewrapped as InvalidProtocolBufferException so this path matches the branch above.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new TelemetryEventHeader();
            case 5:
                return new Builder();
            case 6:
                // Falls through to the final return, which gives DEFAULT_INSTANCE.
                break;
            case 7:
                // The parser is built at most once, and the lock is taken only while PARSER is
                // still null.
                if (PARSER == null) {
                    synchronized (TelemetryEventHeader.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        TelemetryEventHeader telemetryEventHeader = new TelemetryEventHeader();
        DEFAULT_INSTANCE = telemetryEventHeader;
        // Frozen because the getters, every Builder and the parser all share this one object.
        telemetryEventHeader.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TelemetryEventHeader, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Starts from DEFAULT_INSTANCE, so the static block must finish before any Builder is
            // created.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, getHeader());
        }
        if (this.body != null) {
            output.writeMessage(2, getBody());
        }
        int kind = this.kind;
        // A kind of 0 is never written, so it reads back as 0 only because the field starts at 0.
        // getSerializedSize() skips it under the same condition.
        if (kind != 0) {
            output.writeEnum(3, kind);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached size, with -1 meaning not computed. The three conditions below must stay
        // identical to those in writeTo(), or the cached size disagrees with what writeTo() writes.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if (this.header != null) {
            // computeMessageSize includes the tag, the length prefix and the nested message's
            // size, matching writeMessage in writeTo.
            size = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
        }
        if (this.body != null) {
            size += CodedOutputStream.computeMessageSize(2, getBody());
        }
        int kind = this.kind;
        if (kind != 0) {
            // The tag plus the varint size of kind. For example, kind 2 takes one tag byte and one
            // value byte, so 2 bytes in all.
            size += CodedOutputStream.computeEnumSize(3, kind);
        }
        // Caches the result on the first call, so later calls return at the check above.
        this.memoizedSerializedSize = size;
        return size;
    }

    public ExposureSettings getHeader() {
        ExposureSettings exposureSettings = this.header;
        // An absent header reads as the shared default, so this getter never returns null.
        return exposureSettings == null ? ExposureSettings.defaultInstance : exposureSettings;
    }

    public SettingsHolder getBody() {
        SettingsHolder settingsHolder = this.body;
        // An absent body reads as SettingsHolder.DEFAULT_INSTANCE, so this getter never returns
        // null.
        return settingsHolder == null ? SettingsHolder.DEFAULT_INSTANCE : settingsHolder;
    }

    // stored values 0..3 map to 1..4; any other value maps to 5 (unrecognized)
    public int getKind() {
        int kind = this.kind;
        int value;
        // Example: a stored 2 gives 3, and a stored 9 matches no branch, so value stays 0.
        if (kind == 0) {
            value = 1;
        } else if (kind == 1) {
            value = 2;
        } else if (kind == 2) {
            value = 3;
        } else if (kind == 3) {
            value = 4;
        } else {
            value = 0;
        }
        // Zero only marks an unmatched number and is never returned; it becomes 5, so the stored 9
        // above yields 5.
        return value == 0 ? 5 : value;
    }
}
