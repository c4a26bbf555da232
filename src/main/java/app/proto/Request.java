/*
 * Holds a protobuf-lite message with an unsigned count at field 1, a nested Token header at field
 * 2 and a byte payload at field 3, and converts it to and from wire bytes. writeTo and
 * getSerializedSize visit the fields in the same order and omit zero, null or empty ones, so the
 * size matches what is written. Parsing from a CodedInputStream, merging through a visitor and
 * parser creation all run through dynamicMethod. RequestBuilder starts from the immutable
 * DEFAULT_INSTANCE set up in the static block.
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

public final class Request extends GeneratedMessageLite<Request, Request.RequestBuilder> implements MessageLiteOrBuilder {
	public static final Request DEFAULT_INSTANCE;
	public static volatile Parser<Request> PARSER;
	/**
	 * Held in an int but written as unsigned. A count of -1 goes out as 4294967295, a 5-byte
	 * varint.
	 */
	public int count_;
	/**
	 * Null when unset; getHeader substitutes Token.DEFAULT_INSTANCE for reading.
	 */
	public Token header_;
	public ByteString payload_ = ByteString.EMPTY;

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		int i = this.count_;
		// Fields are written in field-number order: 1, then 2, then 3.
		if (i != 0) {
			codedOutput.writeUInt32(1, i);
		}
		if (this.header_ != null) {
			codedOutput.writeMessage(2, getHeader());
		}
		if (!this.payload_.isEmpty()) {
			codedOutput.writeBytes(3, this.payload_);
		}
	}

	@Override
	public int getSerializedSize() {
		// The size is cached in memoizedSerializedSize; -1 means it has not been computed yet, so any later change to a
		// field must reset it.
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		// Example: a count_ of 1, a header_ holding an empty Token and a 5-byte payload give 2 + 2
		// + 7 = 11 bytes.
		i = this.count_;
		int j = 0;
		if (i != 0) {
			j = 0 + CodedOutputStream.computeUInt32Size(1, i);
		}
		if (this.header_ != null) {
			j += CodedOutputStream.computeMessageSize(2, getHeader());
		}
		if (!this.payload_.isEmpty()) {
			j += CodedOutputStream.computeBytesSize(3, this.payload_);
		}
		this.memoizedSerializedSize = j;
		return j;
	}

	public Token getHeader() {
		Token token = this.header_;
		return token == null ? Token.DEFAULT_INSTANCE : token;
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
				Request other = (Request) arg1;
				int i = this.count_;
				boolean hasCount = i != 0;
				int otherCount = other.count_;
				boolean otherHasValue = otherCount != 0;
				this.count_ = visitor.visitInt(hasCount, i, otherHasValue, otherCount);
				// For the nested header, the visitor receives both references directly, because
				// null already marks absence.
				this.header_ = visitor.visitMessage(this.header_, other.header_);
				// Payload presence is an identity test against ByteString.EMPTY.
				boolean hasPayload = this.payload_ != ByteString.EMPTY;
				ByteString payload = this.payload_;
				otherHasValue = other.payload_ != ByteString.EMPTY;
				this.payload_ = visitor.visitByteString(hasPayload, payload, otherHasValue, other.payload_);
				return this;
			}
			case 2: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				while (!done) {
					try {
						int tag = input.readTag();
						if (tag != 0) {
							// Tag 8 is field 1 as a varint, tag 18 is field 2 length-delimited,
							// and tag 26 is field 3 length-delimited.
							if (tag == 8) {
								this.count_ = input.readUInt32();
								continue;
							}
							if (tag == 18) {
								// A second header on the wire is merged into the first through a
								// builder copy instead of replacing it.
								GeneratedMessageLite.Builder builder = this.header_ != null ? this.header_.toBuilder() : null;
								Token token = input.readMessage(Token.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
								this.header_ = token;
								if (builder != null) {
									builder.mergeFrom(token);
									this.header_ = (Token) builder.buildPartial();
								}
								continue;
							}
							if (tag == 26) {
								// A repeated payload field replaces the earlier bytes; only the
								// nested header merges.
								this.payload_ = input.readBytes();
								continue;
							}
							// skipField returns false for an end-group tag, and in that case
							// control falls through to the end of the loop.
							if (input.skipField(tag)) {
								continue;
							}
						}
						done = true;
					} catch (InvalidProtocolBufferException e) {
						// Parse failures leave as unchecked exceptions; IOExceptions are wrapped
						// in InvalidProtocolBufferException first, so callers see a single cause type.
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
				return new Request();
			case 5:
				return new RequestBuilder();
			case 6:
				break;
			case 7:
				// Creates one parser lazily, guarded by double-checked locking on the class and
				// the volatile field.
				if (PARSER == null) {
					synchronized (Request.class) {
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
		Request defaultInstance = new Request();
		DEFAULT_INSTANCE = defaultInstance;
		// makeImmutable runs during class initialisation, so every RequestBuilder begins from a
		// frozen default.
		defaultInstance.makeImmutable();
	}

	public static final class RequestBuilder extends GeneratedMessageLite.Builder<Request, RequestBuilder> implements MessageLiteOrBuilder {
		public RequestBuilder() {
			super(DEFAULT_INSTANCE);
		}

	}
}
