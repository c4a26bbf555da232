package app.proto;

import java.io.IOException;
import mathexpr.KindNumbers;

/**
 * Message with a string label at 1, bytes at 2 and an enum kind at 3. The defaults are "" and the
 * shared empty bytes.
 */
public final class Message2 extends d5.k_2<Message2, Message2.MessageBuilder> implements d5.q_2 {
	public static final Message2 DEFAULT_INSTANCE;
	public static volatile d5.s_2<Message2> PARSER;
	public String label_ = "";
	public d5.e_2 data_ = d5.e_2.j;
	public int kind_;

	@Override
	public void e(d5.g_2 codedOutput) throws d5.g_2.c_2 {
		if (!this.label_.isEmpty()) {
			codedOutput.r(1, this.label_);
		}
		if (!this.data_.isEmpty()) {
			codedOutput.o(2, this.data_);
		}
		int i = this.kind_;
		if (i != 0) {
			codedOutput.p(3, i);
		}
	}

	@Override
	public int a() {
		// Cached size; -1 means not yet computed.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = 0;
		if (!this.label_.isEmpty()) {
			i = 0 + d5.g_2.j(1, this.label_);
		}
		if (!this.data_.isEmpty()) {
			i += d5.g_2.f(2, this.data_);
		}
		int kind = this.kind_;
		if (kind != 0) {
			i += d5.g_2.g(3, kind);
		}
		this.k = i;
		return i;
	}

	public static MessageBuilder newBuilder() {
		return DEFAULT_INSTANCE.c();
	}

	// Operations are dispatched by the ordinal of the requested method.
	@Override
	public final Object j(d5.k_2.i_2 methodToInvoke, Object arg0, Object arg1) {
		boolean done = false;
		switch (methodToInvoke.ordinal()) {
			case 0:
				return DEFAULT_INSTANCE;
			case 1: {
				d5.k_2.j_2 visitor = (d5.k_2.j_2) arg0;
				Message2 other = (Message2) arg1;
				// Label presence is decided by content, since an empty string counts as unset, but
				// data presence is decided by identity with the shared empty value.
				this.label_ = visitor.b(this.label_.isEmpty() ? false : true, this.label_, other.label_.isEmpty() ? false : true, other.label_);
				d5.e_2 data = this.data_;
				d5.e_2 empty = d5.e_2.j;
				boolean hasData = data != empty;
				d5.e_2 otherData = other.data_;
				this.data_ = visitor.e(hasData, data, otherData != empty, otherData);
				int i = this.kind_;
				boolean hasKind = i != 0;
				int otherKind = other.kind_;
				this.kind_ = visitor.f(hasKind, i, otherKind != 0, otherKind);
				return this;
			}
			case 2: {
				d5.f_2 input = (d5.f_2) arg0;
				d5.i_2 extensionRegistry = (d5.i_2) arg1;
				while (!done) {
					try {
						int tag = input.k();
						if (tag != 0) {
							if (tag == 10) {
								// Field 1 is read as a string and field 2 as raw bytes; later
								// records replace earlier ones.
								this.label_ = input.j();
								continue;
							}
							if (tag == 18) {
								this.data_ = input.d();
								continue;
							}
							if (tag == 24) {
								this.kind_ = input.h();
								continue;
							}
							if (input.n(tag)) {
								continue;
							}
						}
						done = true;
					} catch (d5.m_2 e) {
						throw new RuntimeException(e);
					} catch (IOException e2) {
						throw new RuntimeException(new d5.m_2(e2.getMessage()));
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
							PARSER = new d5.k_2.c_2<>(DEFAULT_INSTANCE);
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
		defaultInstance.o();
	}

	public static final class MessageBuilder extends d5.k_2.b_2<Message2, MessageBuilder> implements d5.q_2 {
		public MessageBuilder() {
			super(Message2.DEFAULT_INSTANCE);
		}

		/**
		 * Zero is rejected with NullPointerException, so kind can be cleared only by starting from
		 * a new builder.
		 */
		public MessageBuilder setKind(int value) {
			h();
			// h() is called before the copy is taken, so that the write goes to the builder's own
			// message and not to the shared default.
			Message2 message = this.j;
			// 0 stands for a missing kind
			if (value == 0) {
				throw new NullPointerException();
			}
			// The value stored is the one KindNumbers gives back, not the argument itself.
			message.kind_ = KindNumbers.getNumber(value);
			return this;
		}
	}
}
