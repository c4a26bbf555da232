/*
 * Holds a protobuf-lite message with an unsigned sequence number at field 1, a nested Dimensions
 * header at field 2 and a byte payload at field 3, and converts it to and from wire bytes. Its
 * layout mirrors Request, except that field 2 holds a Dimensions message. writeTo and
 * getSerializedSize check the fields in one order and skip zero, null or empty ones, which keeps
 * the cached size equal to the written length. dynamicMethod carries merging, stream parsing and
 * parser creation, and ResponseBuilder starts from the immutable DEFAULT_INSTANCE.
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

public final class Response extends GeneratedMessageLite<Response, Response.ResponseBuilder> implements MessageLiteOrBuilder {
	public static final Response DEFAULT_INSTANCE;
	public static volatile Parser<Response> PARSER;
	/**
	 * Written as unsigned 32-bit, so values above Integer.MAX_VALUE are held here as negative
	 * ints.
	 */
	public int sequence_;
	public Dimensions header_;
	public ByteString payload_ = ByteString.EMPTY;

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		int i = this.sequence_;
		if (i != 0) {
			codedOutput.writeUInt32(1, i);
		}
		// Presence is null-ness. A set Dimensions with no content is still written, as tag 18 and
		// length 0.
		if (this.header_ != null) {
			codedOutput.writeMessage(2, getHeader());
		}
		if (!this.payload_.isEmpty()) {
			codedOutput.writeBytes(3, this.payload_);
		}
	}

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		// -1 marks a size not yet computed. Once a size is cached, later field edits are not
		// reflected in it.
		if (i != -1) {
			return i;
		}
		// Example: a sequence_ of 200 costs 1 tag + 2 varint bytes = 3, and a 300-byte payload
		// costs 1 tag + 2 length bytes + 300 = 303.
		i = this.sequence_;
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

	public Dimensions getHeader() {
		Dimensions dimensions = this.header_;
		// Falls back to Dimensions.DEFAULT_INSTANCE, so reads through this getter do not see null.
		return dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions;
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
				Response other = (Response) arg1;
				int i = this.sequence_;
				boolean hasSequence = i != 0;
				int otherSequence = other.sequence_;
				boolean otherHasValue = otherSequence != 0;
				// 0 counts as absent for sequence_, so a sequence of 0 in the other message is
				// reported the same as an unset one.
				this.sequence_ = visitor.visitInt(hasSequence, i, otherHasValue, otherSequence);
				this.header_ = visitor.visitMessage(this.header_, other.header_);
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
							// Tag 8 is field 1 as a varint: (1 << 3) | 0.
							if (tag == 8) {
								this.sequence_ = input.readUInt32();
								continue;
							}
							if (tag == 18) {
								// When header_ already exists, the parsed Dimensions is merged
								// into a builder copy of it, so repeated field-2 entries
								// accumulate.
								GeneratedMessageLite.Builder subBuilder = this.header_ != null ? this.header_.toBuilder() : null;
								Dimensions dimensions = input.readMessage(Dimensions.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
								this.header_ = dimensions;
								if (subBuilder != null) {
									subBuilder.mergeFrom(dimensions);
									this.header_ = (Dimensions) subBuilder.buildPartial();
								}
								continue;
							}
							// Tag 26 is field 3, length-delimited. A later occurrence replaces the
							// earlier bytes.
							if (tag == 26) {
								this.payload_ = input.readBytes();
								continue;
							}
							if (input.skipField(tag)) {
								continue;
							}
						}
						done = true;
					} catch (InvalidProtocolBufferException e) {
						// Both failure paths surface as RuntimeException wrapping InvalidProtocolBufferException.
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
				return new Response();
			case 5:
				return new ResponseBuilder();
			case 6:
				break;
			case 7:
				// Lazy parser creation. The second null check inside the lock stops two threads
				// from each installing a parser.
				if (PARSER == null) {
					synchronized (Response.class) {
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
		// Built and frozen once when the class loads. Case 0 and the final return of dynamicMethod
		// hand back this same object.
		Response defaultInstance = new Response();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.makeImmutable();
	}

	public static final class ResponseBuilder extends GeneratedMessageLite.Builder<Response, ResponseBuilder> implements MessageLiteOrBuilder {
		public ResponseBuilder() {
			super(Response.DEFAULT_INSTANCE);
		}

	}
}
