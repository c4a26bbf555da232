/*
 * Holds a protobuf-lite message with a single unsigned 32-bit integer at field 1 and converts it
 * to and from wire bytes; Envelope3 and Request nest it. writeTo and getSerializedSize both omit a
 * zero value, so an all-default Token serializes to zero bytes. dynamicMethod carries merging,
 * parsing and parser creation, and TokenBuilder starts from the immutable DEFAULT_INSTANCE.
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

public final class Token extends GeneratedMessageLite<Token, Token.TokenBuilder> implements MessageLiteOrBuilder {
	public static final Token DEFAULT_INSTANCE;
	public static volatile Parser<Token> PARSER;
	/**
	 * 0 means unset and is not written. A negative int is written as its unsigned 32-bit value, in
	 * 5 varint bytes.
	 */
	public int value_;

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		int i = this.value_;
		if (i != 0) {
			codedOutput.writeUInt32(1, i);
		}
	}

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		// Example: a value_ of 127 needs 1 tag + 1 varint byte = 2, while 128 needs 1 + 2 = 3.
		i = this.value_;
		int j = 0;
		if (i != 0) {
			j = 0 + CodedOutputStream.computeUInt32Size(1, i);
		}
		this.memoizedSerializedSize = j;
		return j;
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
				Token other = (Token) arg1;
				int i = this.value_;
				boolean hasValue = i != 0;
				int otherValue = other.value_;
				// Merge presence for value_ is 0 versus nonzero.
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
							// Tag 8 is field 1 as a varint. A repeated field 1 overwrites the
							// earlier value.
							if (tag == 8) {
								this.value_ = input.readUInt32();
								continue;
							}
							// Unknown fields are skipped and discarded.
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
				return new Token();
			case 5:
				return new TokenBuilder();
			case 6:
				break;
			case 7:
				// Double-checked lazy parser creation, guarded by the volatile field.
				if (PARSER == null) {
					synchronized (Token.class) {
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
		// The default is frozen at class load. Envelope3 and Request also fall back to it when
		// their Token field is null.
		Token defaultInstance = new Token();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.makeImmutable();
	}

	public static final class TokenBuilder extends GeneratedMessageLite.Builder<Token, TokenBuilder> implements MessageLiteOrBuilder {
		public TokenBuilder() {
			super(Token.DEFAULT_INSTANCE);
		}

	}
}
