/*
 * Defines a protobuf-lite message holding an int32 at field 1 and two nested messages at fields 2
 * and 3, with its builder and parser plumbing. The runtime reaches the class through
 * dynamicMethod, which creates instances and builders, merges one instance into another, decodes
 * wire bytes into this instance and lazily builds the shared parser. getSerializedSize and writeTo
 * walk the fields in the same order with the same presence tests, so the reported size matches the
 * bytes written. The static block creates DEFAULT_INSTANCE, which the builders, the parser and
 * both accessors depend on.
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

public final class TelemetryBatch extends GeneratedMessageLite<TelemetryBatch, TelemetryBatch.TelemetryBatchBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared empty instance, assigned in the static block at the end of the class; both builder
     * constructors and the GET_PARSER branch pass it on.
     */
    public static final TelemetryBatch DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the unlocked null check in that branch
     * sees a parser fully built by another thread.
     */
    public static volatile Parser<TelemetryBatch> PARSER;
    /**
     * Field 1; zero counts as absent, so a zero value is neither sized nor written.
     */
    public int code_;
    /**
     * Field 2; null counts as absent. getHeader substitutes the default instance for null.
     */
    public Checksum header_;
    public Pointer body_;

    public TelemetryBatch() {
    }

    public static final class TelemetryBatchBuilder extends GeneratedMessageLite.Builder<TelemetryBatch, TelemetryBatchBuilder> implements MessageLiteOrBuilder {
        /**
         * The marker argument is ignored; NEW_BUILDER passes null here.
         */
        public TelemetryBatchBuilder(TelemetryBatchMarker marker) {
            super(TelemetryBatch.DEFAULT_INSTANCE);
        }

        public TelemetryBatchBuilder() {
            super(TelemetryBatch.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryBatch();
            case NEW_BUILDER:
                return new TelemetryBatchBuilder(null);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TelemetryBatch other = (TelemetryBatch) arg1;
                // The visitor gets a presence flag for each side, where presence means non-zero,
                // and returns the value to keep.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.header_ = visitor.visitMessage(this.header_, other.header_);
                this.body_ = visitor.visitMessage(this.body_, other.body_);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // Loops until tag 0, the end of input, or a tag that skipField rejects. A
                        // tag is field number times 8 plus wire type, so 8 is field 1 as varint
                        // and 18 and 26 are fields 2 and 3 as length-delimited data.
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.code_ = ((CodedInputStream) arg0).readInt32();
                            } else if (tag == 18) {
                                // If field 2 already holds a message, the newly read one is merged
                                // onto a builder of the old one, so repeated occurrences on the
                                // wire combine rather than replace each other.
                                Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = ((CodedInputStream) arg0).readMessage(Checksum.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = (Checksum) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                Builder subBuilder2 = null;
                                if (this.body_ != null) {
                                    subBuilder2 = this.body_.toBuilder();
                                }
                                this.body_ = ((CodedInputStream) arg0).readMessage(Pointer.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg1);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.body_);
                                    this.body_ = (Pointer) subBuilder2.buildPartial();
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
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (TelemetryBatch.class) {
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
     * Substitutes Checksum.defaultInstance for an unset header, so callers cannot tell unset from
     * an empty message; test header_ directly for that.
     */
    public final Checksum getHeader() {
        Checksum instance;
        Checksum checksum = this.header_;
        if (checksum == null) {
            instance = Checksum.defaultInstance;
        } else {
            instance = checksum;
        }
        return instance;
    }

    public final Pointer getBody() {
        Pointer instance;
        Pointer pointer = this.body_;
        if (pointer == null) {
            instance = Pointer.defaultInstance;
        } else {
            instance = pointer;
        }
        return instance;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation and nothing here resets it,
        // so fields must not change once the size has been read, or the cached value goes stale.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.code_;
        if (i != 0) {
            // Example: code_ = 150 costs 1 tag byte plus 2 varint bytes, 3 in all; any negative
            // value costs 1 + 10 = 11, since int32 negatives are sign-extended to 64 bits on the
            // wire.
            size = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        // Presence is non-null, not non-empty: a header set to an empty message still costs 2
        // bytes, one for the tag and one for the zero length.
        if (this.header_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getHeader());
        }
        if (this.body_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getBody());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Order and presence tests mirror getSerializedSize; keep them in step, because an
        // enclosing message writes that size as the length prefix for these bytes.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (this.header_ != null) {
            output.writeMessage(2, getHeader());
        }
        if (this.body_ != null) {
            output.writeMessage(3, getBody());
        }
    }

    static {
        // Runs once at class initialisation, so DEFAULT_INSTANCE is set before any builder or
        // parser reads it.
        TelemetryBatch defaultInstance = new TelemetryBatch();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
