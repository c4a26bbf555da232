/*
 * Holds a protobuf-lite message with a UTF-8 label at field 1, a byte payload at field 2 and an
 * enum number at field 3, and converts it to and from wire bytes. writeTo and getSerializedSize
 * test the fields in the same order and skip empty or zero ones, so the computed size matches the
 * written bytes. dynamicMethod handles merging, stream parsing, instance and builder creation and
 * parser lookup. MessageBuilder edits its own copy of the immutable DEFAULT_INSTANCE through
 * setKind.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mathexpr.KindNumbers;

public final class Message2 extends GeneratedMessageLite<Message2, Message2.MessageBuilder> implements MessageLiteOrBuilder {
	public static final Message2 DEFAULT_INSTANCE;
	public static volatile Parser<Message2> PARSER;
	/**
	 * Fields start at the proto3 defaults, an empty string and empty bytes, so writeTo and
	 * getSerializedSize can call isEmpty without a null check.
	 */
	public String label_ = "";
	public ByteString data_ = ByteString.EMPTY;
	public int kind_;

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		// Example: the label "ab" is written as tag 10, length 2 and two bytes, 4 bytes in total.
		if (!this.label_.isEmpty()) {
			codedOutput.writeString(1, this.label_);
		}
		if (!this.data_.isEmpty()) {
			codedOutput.writeBytes(2, this.data_);
		}
		int i = this.kind_;
		if (i != 0) {
			codedOutput.writeEnum(3, i);
		}
	}

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		i = 0;
		if (!this.label_.isEmpty()) {
			i = 0 + CodedOutputStream.computeStringSize(1, this.label_);
		}
		if (!this.data_.isEmpty()) {
			i += CodedOutputStream.computeBytesSize(2, this.data_);
		}
		int kind = this.kind_;
		// A kind_ of 3 adds 1 tag byte (24) and 1 varint byte. A negative kind takes 10 varint
		// bytes, because enums are encoded like int32.
		if (kind != 0) {
			i += CodedOutputStream.computeEnumSize(3, kind);
		}
		this.memoizedSerializedSize = i;
		return i;
	}

	/**
	 * Starts a builder whose fields hold the default values.
	 */
	public static MessageBuilder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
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
				Message2 other = (Message2) arg1;
				// Label presence is judged by emptiness, so an empty label in either message
				// counts as absent.
				this.label_ = visitor.visitString(this.label_.isEmpty() ? false : true, this.label_, other.label_.isEmpty() ? false : true, other.label_);
				ByteString data = this.data_;
				ByteString empty = ByteString.EMPTY;
				// For bytes, presence is tested by identity with ByteString.EMPTY, not by length.
				boolean hasData = data != empty;
				ByteString otherData = other.data_;
				this.data_ = visitor.visitByteString(hasData, data, otherData != empty, otherData);
				int i = this.kind_;
				boolean hasKind = i != 0;
				int otherKind = other.kind_;
				this.kind_ = visitor.visitInt(hasKind, i, otherKind != 0, otherKind);
				return this;
			}
			case 2: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				while (!done) {
					try {
						int tag = input.readTag();
						if (tag != 0) {
							// Tag 10 is field 1, length-delimited. readStringRequireUtf8 fails on
							// invalid UTF-8, and that failure leaves through the catch below as a
							// RuntimeException.
							if (tag == 10) {
								this.label_ = input.readStringRequireUtf8();
								continue;
							}
							// Tag 18 is field 2, length-delimited: (2 << 3) | 2.
							if (tag == 18) {
								this.data_ = input.readBytes();
								continue;
							}
							// Tag 24 is field 3 as a varint. The number is stored as read, with no
							// check against known kinds.
							if (tag == 24) {
								this.kind_ = input.readEnum();
								continue;
							}
							// Unknown fields are skipped and not kept, so they are gone when the
							// message is written again.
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
				return new Message2();
			case 5:
				return new MessageBuilder();
			case 6:
				break;
			case 7:
				if (PARSER == null) {
					synchronized (Message2.class) {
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
		Message2 defaultInstance = new Message2();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.makeImmutable();
	}

	public static final class MessageBuilder extends GeneratedMessageLite.Builder<Message2, MessageBuilder> implements MessageLiteOrBuilder {
		public MessageBuilder() {
			super(Message2.DEFAULT_INSTANCE);
		}

		public MessageBuilder setKind(int value) {
			copyOnWrite();
			// copyOnWrite() is called before the instance is written, so that the write goes to the builder's own
			// message and not to the shared default.
			// 0 stands for a missing kind
			if (value == 0) {
				throw new NullPointerException();
			}
			// kind_ receives the result of KindNumbers.getNumber(value), not value itself. The
			// zero check above applies only to the argument.
			instance.kind_ = KindNumbers.getNumber(value);
			return this;
		}
	}
}
