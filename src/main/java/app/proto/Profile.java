/*
 * Holds three strings, an unsigned version number and a boolean flag, encoded as protobuf fields 1
 * to 5 on the lite runtime. getSerializedSize and writeTo walk the fields in number order and skip
 * empty strings, a zero version and a false flag; the two must stay in step. dynamicMethod serves
 * the runtime's requests: default instance, merge, parse from a stream, new instance, builder and
 * a lazily created shared parser. DEFAULT_INSTANCE is made immutable once and backs both the
 * builder and the parser.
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

public final class Profile extends GeneratedMessageLite<Profile, Profile.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<Profile> PARSER;
    /**
     * Declared before the static block so it exists when that block makes it immutable.
     */
    public static final Profile DEFAULT_INSTANCE = new Profile();

    /**
     * The three string fields start empty, and an empty string counts as unset in sizing, writing
     * and merging alike.
     */
    public String name = "";
    public String title = "";
    /**
     * Field 3, unsigned varint; 0 counts as unset.
     */
    public int version;
    /**
     * Field 4; only true is sized and written, so false and absent look the same on the wire.
     */
    public boolean enabled;
    public String description = "";

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached value is returned unchanged later, so it holds
        // only while the fields are not modified.
        if (size != -1) return size;

        size = 0;
        // Example: name "abc", version 1 and enabled true give 5 (tag, length, 3 bytes) plus 2
        // plus 2, so 9 bytes.
        if (!name.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, name);
        }
        if (!title.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, title);
        }
        if (version != 0) {
            // Version 1 costs 2 bytes; 200 costs 3, since values from 128 to 16383 need two varint
            // bytes.
            size += CodedOutputStream.computeUInt32Size(3, version);
        }
        if (enabled) {
            // tag plus one byte for the value
            size += CodedOutputStream
                    .computeTagSize(4) + 1;
        }
        if (!description.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, description);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written in field-number order with the same skip rules as getSerializedSize(). The two must stay in
        // step.
        if (!name.isEmpty()) {
            output.writeString(1, name);
        }
        if (!title.isEmpty()) {
            output.writeString(2, title);
        }
        if (version != 0) {
            output.writeUInt32(3, version);
        }
        // Same test as the size code's check on enabled; writeBool emits the tag and the single
        // value byte counted there.
        if (enabled != false) {
            output.writeBool(4, enabled);
        }
        if (!description.isEmpty()) {
            output.writeString(5, description);
        }
    }

    // The requested operation is selected by its ordinal
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the set fields of another message
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Profile other = (Profile) arg2;
                // Presence is a non-empty string or a non-zero number, so empty or zero values in
                // other reach the visitor as absent.
                name = visitor.visitString(!name.isEmpty(), name, !other.name.isEmpty(),
                        other.name);
                title = visitor.visitString(!title.isEmpty(), title, !other.title.isEmpty(),
                        other.title);
                version = visitor.visitInt(version != 0, version, other.version != 0,
                        other.version);
                // The flag is passed as its own presence, so a false in other reaches the visitor
                // as absent.
                enabled = visitor.visitBoolean(enabled, enabled, other.enabled, other.enabled);
                description = visitor.visitString(!description.isEmpty(), description, !other.description.isEmpty(),
                        other.description);
                return this;
            }
            case 2: {
                // read the fields from a stream
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                try {
                    boolean done = false;
                    while (!done) {
                        // 10, 18 and 42 are fields 1, 2 and 5 length-delimited; 24 and 32 are
                        // fields 3 and 4 as varints; 0 is the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Invalid UTF-8 in any of the three strings throws
                                // InvalidProtocolBufferException, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                name = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                title = s;
                                break;
                            }
                            case 24: {

                                // readUInt32 gives an int, so a value above 2147483647 becomes
                                // negative and later sizes at 5 bytes.
                                version = input.readUInt32();
                                break;
                            }
                            case 32: {

                                // Any non-zero varint reads as true.
                                enabled = input.readBool();
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                description = s;
                                break;
                            }
                            default: {
                                // Unknown tags are skipped without being kept; false from
                                // skipField means an end-group tag and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are rethrown
                    // inside a RuntimeException.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()));
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Profile();
            case 5:
                return new Builder();
            case 6:
                // Breaks to the final return, giving DEFAULT_INSTANCE.
                break;
            case 7:
                // Double-checked creation: the re-read under the class lock keeps racing threads
                // from each storing a parser.
                Parser<Profile> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Only a no-argument constructor exists, starting from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Profile, Profile.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Profile.DEFAULT_INSTANCE);
        }
    }
}
