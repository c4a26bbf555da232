/*
 * Holds a protobuf-lite message with an enum number at field 1 and an unsigned integer at field 2,
 * converts it to and from wire bytes, and maps the stored enum number through HashTypes for
 * callers. writeTo and getSerializedSize test the fields in the same order and skip zeros, so the
 * cached size matches the written bytes. dynamicMethod handles merging, parsing and parser lookup,
 * and parser() exposes the parser of the immutable DEFAULT_INSTANCE.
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

public final class Status extends GeneratedMessageLite<Status, Status.StatusBuilder> implements MessageLiteOrBuilder {
	public static final Status DEFAULT_INSTANCE;
	public static volatile Parser<Status> PARSER;
	/**
	 * The raw enum number as read from the wire, kept even when it is not a known kind;
	 * getKindNumber translates it.
	 */
	public int kind_;
	public int value_;

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		int i = this.kind_;
		if (i != 0) {
			// Kind is written with writeEnum and sized with computeEnumSize, while value uses writeUInt32 and computeUInt32Size, so each field's
			// writer and sizer have to be changed as a pair.
			codedOutput.writeEnum(1, i);
		}
		i = this.value_;
		if (i != 0) {
			codedOutput.writeUInt32(2, i);
		}
	}

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		// Example: a kind_ of 2 and a value_ of 1000 give 1 + 1 bytes for the enum and 1 + 2 for
		// the varint 1000, 5 bytes in all.
		i = this.kind_;
		int j = 0;
		if (i != 0) {
			j = 0 + CodedOutputStream.computeEnumSize(1, i);
		}
		int value = this.value_;
		if (value != 0) {
			j += CodedOutputStream.computeUInt32Size(2, value);
		}
		this.memoizedSerializedSize = j;
		return j;
	}

	// Unrecognized kinds resolve to 5.
	public int getKindNumber() {
		// HashTypes gives 0 for a number it does not know, and 5 is returned in its place. For
		// example, kind_ = 999 reads as 5, assuming 999 is not a listed kind.
		int result = HashTypes.fromProtoValue(this.kind_);
		return result == 0 ? 5 : result;
	}

	// Operations are dispatched by the ordinal of the requested method.
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		boolean done = false;
		switch (methodToInvoke.ordinal()) {
			case 0:
				return DEFAULT_INSTANCE;
			case 1: {
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				Status other = (Status) arg1;
				int i = this.kind_;
				// Both integers use 0 as the absent marker when they are handed to the visitor.
				boolean hasValue = i != 0;
				int otherValue = other.kind_;
				this.kind_ = visitor.visitInt(hasValue, i, otherValue != 0, otherValue);
				i = this.value_;
				hasValue = i != 0;
				otherValue = other.value_;
				this.value_ = visitor.visitInt(hasValue, i, otherValue != 0, otherValue);
				return this;
			}
			case 2: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				while (!done) {
					try {
						int tag = input.readTag();
						if (tag != 0) {
							// Tag 8 is field 1 and tag 16 is field 2, both varints. A later
							// occurrence of either overwrites the earlier one.
							if (tag == 8) {
								// readEnum keeps an unrecognised number as it is instead of
								// rejecting it.
								this.kind_ = input.readEnum();
								continue;
							}
							if (tag == 16) {
								this.value_ = input.readUInt32();
								continue;
							}
							// Unknown fields are dropped rather than stored.
							if (input.skipField(tag)) {
								continue;
							}
						}
						done = true;
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e);
					} catch (IOException e2) {
						throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
					}
				}
				break;
			}
			case 3:
				return null;
			case 4:
				return new Status();
			case 5:
				return new StatusBuilder();
			case 6:
				break;
			case 7:
				// Double-checked lazy creation of the single parser.
				if (PARSER == null) {
					synchronized (Status.class) {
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
		Status defaultInstance = new Status();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.makeImmutable();
	}

	/**
	 * Static access to the parser, taken from DEFAULT_INSTANCE, so callers need no instance of
	 * their own.
	 */
	public static Parser<Status> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static final class StatusBuilder extends GeneratedMessageLite.Builder<Status, StatusBuilder> implements MessageLiteOrBuilder {
		public StatusBuilder() {
			super(Status.DEFAULT_INSTANCE);
		}

	}
}
