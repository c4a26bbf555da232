/*
 * Defines a protobuf-lite message with one UTF-8 string, text_, as field 1. The runtime enters
 * through dynamicMethod, which chooses by ordinal among default instance, visitor merge, stream
 * parse, new instance, new builder and a lazily built parser. An empty string is the default, so
 * writeTo skips it and getSerializedSize counts it as zero bytes; both use the same isEmpty test.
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

public final class StringHolder extends GeneratedMessageLite<StringHolder, StringHolder.StringHolderBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance returned for ordinals 0 and 6 and after parsing; builders and the
     * parser start from it.
     */
    public static final StringHolder defaultInstance = new StringHolder();
    /**
     * Built lazily under ordinal 7; volatile so a thread seeing it non-null sees the finished
     * parser.
     */
    public static volatile Parser<StringHolder> parser;
    /**
     * Field 1; the empty string means unset.
     */
    public String text_ = "";

    static {
        // Runs makeImmutable() once on the shared default instance at class load.
        defaultInstance.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in this.memoizedSerializedSize, -1 meaning not computed; later changes to text_ are not
        // reflected.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // The size counts UTF-8 bytes, not chars. Example: "é" is one char but two UTF-8 bytes,
        // giving 1 tag + 1 length + 2 = 4.
        int size = !this.text_.isEmpty() ? CodedOutputStream.computeStringSize(1, this.text_) + 0 : 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 0 and 6 return the default instance, 3 null, 4 a new message, 5 a new builder, and 7 the
        // parser; any other ordinal throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                StringHolder other = (StringHolder) arg1;
                // Each side counts as present only when its text is non-empty; the visitor returns
                // the value to keep.
                this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                return this;
            }
            case 2: {
                // read fields from the input until the end tag
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 = (1 << 3) | 2, length-delimited. Invalid UTF-8 makes
                            // readStringRequireUtf8 throw InvalidProtocolBufferException, and a
                            // repeated field 1 overwrites the earlier text.
                            if (tag == 10) {
                                this.text_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are skipped while skipField() accepts them; tag 0 ends the
                            // read.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 or when skipField returns false; the method then
                        // returns the default instance.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors leave as a
                        // RuntimeException carrying the protobuf exception.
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
                return new StringHolder();
            case 5:
                return new StringHolderBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the inner recheck under the class lock keeps racing
                // threads from each assigning a parser.
                if (parser == null) {
                    synchronized (StringHolder.class) {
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

    public static final class StringHolderBuilder extends GeneratedMessageLite.Builder<StringHolder, StringHolderBuilder> implements MessageLiteOrBuilder {
        public StringHolderBuilder() {
            // The builder starts from the shared default instance.
            super(StringHolder.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Example: "abc" is written as tag 10, length 3 and three bytes, five bytes that match
        // getSerializedSize.
        if (!this.text_.isEmpty()) {
            output.writeString(1, this.text_);
        }
    }
}
