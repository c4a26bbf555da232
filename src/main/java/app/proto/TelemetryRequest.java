/*
 * Defines a protobuf-lite message made only of two nested messages: a HashInfo at field 1 and an
 * Anchor at field 2. dynamicMethod handles instance and builder creation, merging through the
 * visitor, decoding from a CodedInputStream and lazy parser creation. Each nested field is decoded
 * by the nested type's own parser and merged into any value already present. With both fields
 * null, getSerializedSize returns 0 and writeTo writes nothing; the two methods must keep the same
 * order and tests. DEFAULT_INSTANCE, built in the static block, seeds the builders and the parser.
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

public final class TelemetryRequest extends GeneratedMessageLite<TelemetryRequest, TelemetryRequest.TelemetryRequestBuilder> implements MessageLiteOrBuilder {
    public static final TelemetryRequest DEFAULT_INSTANCE;
    public static volatile Parser<TelemetryRequest> PARSER;
    /**
     * Field 1; null means absent. getConfig supplies the HashInfo default instance instead.
     */
    public HashInfo config_;
    /**
     * Field 2; null means absent. getSettings supplies the Anchor default instance instead.
     */
    public Anchor settings_;

    public TelemetryRequest() {
    }

    public static final class TelemetryRequestBuilder extends GeneratedMessageLite.Builder<TelemetryRequest, TelemetryRequestBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; NEW_BUILDER passes null.
         */
        public TelemetryRequestBuilder(TelemetryRequestMarker marker) {
            super(TelemetryRequest.DEFAULT_INSTANCE);
        }

        public TelemetryRequestBuilder() {
            super(TelemetryRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryRequest();
            case NEW_BUILDER:
                return new TelemetryRequestBuilder(null);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TelemetryRequest other = (TelemetryRequest) arg1;
                // Both nested values go to the visitor as they are, nulls included, and the
                // visitor's result replaces each field.
                this.config_ = visitor.visitMessage(this.config_, other.config_);
                this.settings_ = visitor.visitMessage(this.settings_, other.settings_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field
                        // number times 8 plus wire type 2); tag 0 means end of input.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            // Shared by both branches; each branch sets it to null first, so a
                            // builder left from one field never carries into the other.
                            Builder subBuilder;
                            if (tag == 10) {
                                subBuilder = null;
                                if (this.config_ != null) {
                                    subBuilder = this.config_.toBuilder();
                                }
                                // Decodes with HashInfo's own parser and the caller's extension
                                // registry; if config_ was already set, the result is merged onto
                                // the old value below.
                                this.config_ = ((CodedInputStream) arg0).readMessage(HashInfo.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.config_);
                                    this.config_ = (HashInfo) subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                subBuilder = null;
                                if (this.settings_ != null) {
                                    subBuilder = this.settings_.toBuilder();
                                }
                                this.settings_ = ((CodedInputStream) arg0).readMessage(Anchor.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.settings_);
                                    this.settings_ = (Anchor) subBuilder.buildPartial();
                                }
                            } else if (!((CodedInputStream) arg0).skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation on the volatile field, so one parser is built and
                // shared.
                if (PARSER == null) {
                    synchronized (TelemetryRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns HashInfo.defaultInstance when config_ is null.
     */
    public final HashInfo getConfig() {
        HashInfo instance;
        HashInfo hashInfo = this.config_;
        if (hashInfo == null) {
            instance = HashInfo.defaultInstance;
        } else {
            instance = hashInfo;
        }
        return instance;
    }

    public final Anchor getSettings() {
        Anchor instance;
        Anchor anchor = this.settings_;
        if (anchor == null) {
            instance = Anchor.defaultInstance;
        } else {
            instance = anchor;
        }
        return instance;
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first computation, with -1 meaning not yet computed; fields must not
        // change after the size has been read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.config_ != null) {
            // Example: a config whose own encoding is 4 bytes costs 1 tag + 1 length + 4 = 6
            // bytes; presence is non-null, so even an empty config costs 2.
            size = 0 + CodedOutputStream.computeMessageSize(1, getConfig());
        }
        if (this.settings_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getSettings());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes in the same order and under the same null tests as getSerializedSize.
        if (this.config_ != null) {
            output.writeMessage(1, getConfig());
        }
        if (this.settings_ != null) {
            output.writeMessage(2, getSettings());
        }
    }

    static {
        // Class initialisation sets DEFAULT_INSTANCE before builders or the parser can read it.
        TelemetryRequest defaultInstance = new TelemetryRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
