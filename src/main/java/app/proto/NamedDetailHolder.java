/*
 * Defines a protobuf-lite message with a UTF-8 string name as field 1 and a nested Envelope4
 * detail as field 2. dynamicMethod is the single runtime entry point and chooses by ordinal among
 * default instance, visitor merge, stream parse, new instance, new builder and a lazily built
 * parser. An empty name and a null detail are both treated as unset and left off the wire.
 * Repeated detail fields are merged during parsing, and getDetail supplies Envelope4's default
 * instance when none is set.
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

public final class NamedDetailHolder extends GeneratedMessageLite<NamedDetailHolder, NamedDetailHolder.NamedDetailHolderBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default instance returned for ordinals 0 and 6 and after a parse; builders and the
     * parser are built from it.
     */
    public static final NamedDetailHolder defaultInstance = new NamedDetailHolder();
    /**
     * Created on first request under ordinal 7; volatile so other threads see the finished parser.
     */
    public static volatile Parser<NamedDetailHolder> parser;
    /**
     * Field 2; null means unset, distinct from a present but empty detail.
     */
    public Envelope4 detail_;
    /**
     * Field 1; the empty string is the unset value.
     */
    public String name_ = "";

    static {
        // Runs makeImmutable() once on the shared default instance at class load.
        defaultInstance.makeImmutable();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 0 and 6 return the default instance, 3 returns null, 4 and 5 create a new message or
        // builder, and 7 the parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                NamedDetailHolder other = (NamedDetailHolder) arg1;
                // An empty string on either side is reported to the visitor as absent.
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.detail_ = visitor.visitMessage(this.detail_, other.detail_);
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
                            // Tag 10 = (1 << 3) | 2, the length-delimited name.
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException, which the catch below wraps.
                            if (tag == 10) {
                                this.name_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Tag 18 = (2 << 3) | 2, the nested detail message.
                            if (tag == 18) {
                                GeneratedMessageLite.Builder detailBuilder;
                                // An existing detail becomes a builder so the newly read detail
                                // merges into it, rather than a later field-2 occurrence replacing
                                // an earlier one.
                                if (this.detail_ != null) {
                                    detailBuilder = this.detail_.toBuilder();
                                } else {
                                    detailBuilder = null;
                                }
                                // Stored directly first; it stays as read when there was no
                                // earlier detail. The registry is passed on to the nested parse.
                                Envelope4 detail = this.detail_ = input.readMessage(Envelope4.DEFAULT_INSTANCE.getParserForType(), registry);
                                if (detailBuilder != null) {
                                    detailBuilder.mergeFrom(detail);
                                    this.detail_ = (Envelope4) detailBuilder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped while skipField() returns true; tag 0 stops the
                            // loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // End tag or a refused skipField; the loop ends and the default instance
                        // is returned.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are wrapped in RuntimeException because dynamicMethod declares
                        // no checked exceptions.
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
                return new NamedDetailHolder();
            case 5:
                return new NamedDetailHolderBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: only a thread that still finds parser null under the
                // class lock creates it.
                if (parser == null) {
                    synchronized (NamedDetailHolder.class) {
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

    public static final class NamedDetailHolderBuilder extends GeneratedMessageLite.Builder<NamedDetailHolder, NamedDetailHolderBuilder> implements MessageLiteOrBuilder {
        public NamedDetailHolderBuilder() {
            // The builder starts from the shared default instance.
            super(NamedDetailHolder.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Example: name "ab" is written as tag 10, length 2 and two bytes, four bytes in all.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        // A non-null but empty detail is still written, as tag 18 plus a zero length.
        if (this.detail_ != null) {
            output.writeMessage(2, getDetail());
        }
    }

    @Override
    public int getSerializedSize() {
        // this.memoizedSerializedSize caches the size, where -1 means not yet computed.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Mirrors writeTo: name "ab" gives 1 + 1 + 2 = 4, plus 1 + 1 + the detail's own size when
        // detail_ is set.
        int size = !this.name_.isEmpty() ? CodedOutputStream.computeStringSize(1, this.name_) + 0 : 0;
        if (this.detail_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getDetail());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Never returns null: an unset detail reads as Envelope4.DEFAULT_INSTANCE, so callers cannot
     * see from this getter whether field 2 was set.
     */
    public Envelope4 getDetail() {
        Envelope4 envelope4;
        if (this.detail_ == null) {
            envelope4 = Envelope4.DEFAULT_INSTANCE;
        } else {
            envelope4 = this.detail_;
        }
        return envelope4;
    }
}
