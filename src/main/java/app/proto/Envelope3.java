/*
 * Holds a protobuf-lite message with an optional nested Token at field 1 and an unsigned 32-bit
 * integer at field 2, and converts it to and from wire bytes. writeTo and getSerializedSize test
 * the fields in the same order and skip unset ones, so the computed size matches what is written.
 * Merging, stream parsing, instance and builder creation and parser lookup all go through
 * dynamicMethod. Builders start from the immutable DEFAULT_INSTANCE built in the static block.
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

public final class Envelope3 extends GeneratedMessageLite<Envelope3, Envelope3.EnvelopeBuilder> implements MessageLiteOrBuilder {
	public static final Envelope3 DEFAULT_INSTANCE;
	public static volatile Parser<Envelope3> PARSER;
	/**
	 * Null means the field is unset. A non-null but empty Token is still written, as a tag plus a
	 * zero length byte.
	 */
	public Token detail_;
	public int flags_;

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		// Presence is judged by null, not by content. An empty Token set here costs 2 bytes: one
		// tag byte (10) and one length byte (0).
		if (this.detail_ != null) {
			codedOutput.writeMessage(1, getDetail());
		}
		int i = this.flags_;
		// Zero is the proto3 default and is left off the wire, so after a round trip a flags value
		// of 0 cannot be told apart from an unset one.
		if (i != 0) {
			codedOutput.writeUInt32(2, i);
		}
	}

	@Override
	public int getSerializedSize() {
		int i = this.memoizedSerializedSize;
		// A cached size is returned as is, so a field changed after the first call would leave a
		// stale size.
		if (i != -1) {
			return i;
		}
		i = 0;
		if (this.detail_ != null) {
			// Example: a detail_ holding value 1 gives 1 tag + 1 length + 2 body bytes = 4; flags_
			// = 300 adds 1 tag + 2 varint bytes, for 7 in all.
			i = 0 + CodedOutputStream.computeMessageSize(1, getDetail());
		}
		int flags = this.flags_;
		if (flags != 0) {
			i += CodedOutputStream.computeUInt32Size(2, flags);
		}
		this.memoizedSerializedSize = i;
		return i;
	}

	public Token getDetail() {
		Token token = this.detail_;
		// Returns the shared default instead of null, so callers can read a missing detail without
		// a null check. writeTo and getSerializedSize still test detail_ directly.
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
				Envelope3 other = (Envelope3) arg1;
				this.detail_ = visitor.visitMessage(this.detail_, other.detail_);
				// Each field reaches the visitor with a presence flag; for the integer, 0 counts
				// as absent.
				int i = this.flags_;
				boolean hasFlags = i != 0;
				int otherFlags = other.flags_;
				this.flags_ = visitor.visitInt(hasFlags, i, otherFlags != 0, otherFlags);
				return this;
			}
			case 2: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				while (!done) {
					try {
						int tag = input.readTag();
						if (tag != 0) {
							// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
							if (tag == 10) {
								// If detail_ is already set, the newly read Token is merged into a
								// copy of it. A field 1 seen twice therefore combines both rather
								// than keeping only the last.
								GeneratedMessageLite.Builder builder = this.detail_ != null ? this.detail_.toBuilder() : null;
								Token token = input.readMessage(Token.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
								this.detail_ = token;
								if (builder != null) {
									builder.mergeFrom(token);
									this.detail_ = (Token) builder.buildPartial();
								}
								continue;
							}
							// Tag 16 is field 2 as a varint: (2 << 3) | 0. A repeated occurrence
							// overwrites the earlier value.
							if (tag == 16) {
								this.flags_ = input.readUInt32();
								continue;
							}
							if (input.skipField(tag)) {
								continue;
							}
						}
						// Tag 0 means end of input; an unknown tag that skipField cannot skip also ends
						// the loop.
						done = true;
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e);
					} catch (IOException e2) {
						// A plain IOException keeps only its message when it is rewrapped.
						throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
					}
				}
				break;
			}
			// Case 3 returns null. Case 6 breaks to the final return of DEFAULT_INSTANCE, as a
			// finished parse does.
			case 3:
				return null;
			case 4:
				return new Envelope3();
			case 5:
				return new EnvelopeBuilder();
			case 6:
				break;
			case 7:
				// Double-checked locking. PARSER is volatile, so a reader sees a fully built
				// parser, and the recheck under the lock lets only one thread install it.
				if (PARSER == null) {
					synchronized (Envelope3.class) {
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
		// The default is frozen before any builder uses it, since every builder constructor passes
		// it in.
		Envelope3 defaultInstance = new Envelope3();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.makeImmutable();
	}

	/**
	 * Declares no setters of its own; its constructor starts it from DEFAULT_INSTANCE.
	 */
	public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope3, EnvelopeBuilder> implements MessageLiteOrBuilder {
		public EnvelopeBuilder() {
			super(Envelope3.DEFAULT_INSTANCE);
		}

	}
}
