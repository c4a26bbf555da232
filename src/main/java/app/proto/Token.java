package app.proto;

import java.io.IOException;

/**
 * Single-int message, field 1, left off the wire when zero. It is the nested type in Request and
 * Envelope3.
 */
public final class Token extends d5.k_2<Token, Token.TokenBuilder> implements d5.q_2 {
	public static final Token DEFAULT_INSTANCE;
	public static volatile d5.s_2<Token> PARSER;
	public int value_;

	@Override
	public void e(d5.g_2 codedOutput) throws d5.g_2.c_2 {
		int i = this.value_;
		if (i != 0) {
			codedOutput.s(1, i);
		}
	}

	@Override
	public int a() {
		// Cached size; -1 means not yet computed.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = this.value_;
		int j = 0;
		if (i != 0) {
			j = 0 + d5.g_2.l(1, i);
		}
		this.k = j;
		return j;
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
				Token other = (Token) arg1;
				int i = this.value_;
				boolean hasValue = i != 0;
				int otherValue = other.value_;
				// Zero counts as absent when merging, so merging in a zero value cannot clear a
				// nonzero one.
				this.value_ = visitor.f(hasValue, i, otherValue != 0, otherValue);
				return this;
			}
			case 2: {
				d5.f_2 input = (d5.f_2) arg0;
				d5.i_2 extensionRegistry = (d5.i_2) arg1;
				while (!done) {
					try {
						int tag = input.k();
						if (tag != 0) {
							if (tag == 8) {
								// Repeated field-1 records overwrite, so the last one wins.
								this.value_ = input.h();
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
				return new Token();
			case 5:
				return new TokenBuilder();
			case 6:
				break;
			case 7:
				// Lazy parser, created under a class lock and published through the volatile
				// field.
				if (PARSER == null) {
					synchronized (Token.class) {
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
		Token defaultInstance = new Token();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.o();
	}

	public static final class TokenBuilder extends d5.k_2.b_2<Token, TokenBuilder> implements d5.q_2 {
		public TokenBuilder() {
			super(Token.DEFAULT_INSTANCE);
		}

	}
}
