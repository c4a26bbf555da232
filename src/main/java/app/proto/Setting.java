/*
 * Defines a message with a single int32 priority stored as field number 2, built on the protobuf
 * lite runtime, which reaches visiting, stream parsing, and instance, builder and parser creation
 * through dynamicMethod. A zero priority is treated as unset, so it neither overrides another
 * value in a merge nor gets written.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Setting extends GeneratedMessageLite<Setting, Setting.SettingBuilder> implements MessageLiteOrBuilder {
    public static final Setting defaultInstance = new Setting();
    public static volatile Parser<Setting> parser;
    public int priority_;

    public static final class SettingBuilder extends GeneratedMessageLite.Builder<Setting, SettingBuilder> implements MessageLiteOrBuilder {
        public SettingBuilder() {
            super(Setting.defaultInstance);
        }
    }

    static {
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Setting other = (Setting) arg1;
                // Other's priority replaces this one only when it is non-zero.
                this.priority_ = visitor.visitInt(this.priority_ != 0, this.priority_, other.priority_ != 0, other.priority_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 16 is field 2 as a varint (2 * 8 + 0); field 1 is not declared here,
                        // so a tag of 8 is skipped like any unknown field.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 16) {
                            this.priority_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as unchecked exceptions wrapping the parse error; I/O
                        // errors are first recast into it.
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
                return new Setting();
            case 5:
                return new SettingBuilder();
            case 6:
                break;
            case 7:
                // Lazily built with double-checked locking on the volatile field.
                if (parser == null) {
                    synchronized (Setting.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: priority 1 costs 2 bytes, 200 costs 3 (two varint bytes), and any negative
        // priority costs 11 because int32 negatives are sign-extended to ten bytes.
        int size = this.priority_ != 0 ? 0 + CodedOutputStream.computeInt32Size(2, this.priority_) : 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int priority = this.priority_;
        // Skipping zero keeps output in step with getSerializedSize; a message with priority 0
        // encodes to zero bytes.
        if (priority != 0) {
            output.writeInt32(2, priority);
        }
    }
}
