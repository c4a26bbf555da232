package app.proto;

import java.io.IOException;

/**
 * Message with a nested Token at field 1 and an int at field 2. Unlike Request, the nested message
 * is field 1 here, so its tag is 10 and not 18.
 */
public final class Envelope3 extends d5.k_2<Envelope3, Envelope3.EnvelopeBuilder> implements d5.q_2 {
	public static final Envelope3 DEFAULT_INSTANCE;
	public static volatile d5.s_2<Envelope3> PARSER;
	public Token detail_;
	public int flags_;

	@Override
	public void e(d5.g_2 codedOutput) throws d5.g_2.c_2 {
		if (this.detail_ != null) {
			codedOutput.q(1, getDetail());
		}
		int i = this.flags_;
		if (i != 0) {
			codedOutput.s(2, i);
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
		if (this.detail_ != null) {
			i = 0 + d5.g_2.i(1, getDetail());
		}
		int flags = this.flags_;
		if (flags != 0) {
			i += d5.g_2.l(2, flags);
		}
		this.k = i;
		return i;
	}

	public Token getDetail() {
		Token token = this.detail_;
		// Reads of an unset detail fall back to the Token default, while serialization skips the
		// field whenever detail_ is null.
		return token == null ? Token.DEFAULT_INSTANCE : token;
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
				Envelope3 other = (Envelope3) arg1;
				// The nested field is merged through the visitor's message merge, not by a
				// presence flag.
				this.detail_ = visitor.h(this.detail_, other.detail_);
				int i = this.flags_;
				boolean hasFlags = i != 0;
				int otherFlags = other.flags_;
				this.flags_ = visitor.f(hasFlags, i, otherFlags != 0, otherFlags);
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
								// When field 1 occurs more than once, the later record is merged
								// into the earlier one instead of overwriting it.
								d5.k_2.b_2 builder = this.detail_ != null ? (Token.TokenBuilder) this.detail_.c() : null;
								Token token = input.e(Token.DEFAULT_INSTANCE.l(), extensionRegistry);
								this.detail_ = token;
								if (builder != null) {
									builder.i(token);
									this.detail_ = (Token) builder.g();
								}
								continue;
							}
							if (tag == 16) {
								this.flags_ = input.h();
								continue;
							}
							if (input.n(tag)) {
								continue;
							}
						}
						// Tag 0 means end of input; an unknown tag that n cannot skip also ends
						// the loop.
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
				return new Envelope3();
			case 5:
				return new EnvelopeBuilder();
			case 6:
				break;
			case 7:
				if (PARSER == null) {
					synchronized (Envelope3.class) {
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
		Envelope3 defaultInstance = new Envelope3();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.o();
	}

	public static final class EnvelopeBuilder extends d5.k_2.b_2<Envelope3, EnvelopeBuilder> implements d5.q_2 {
		public EnvelopeBuilder() {
			super(Envelope3.DEFAULT_INSTANCE);
		}

	}
}
