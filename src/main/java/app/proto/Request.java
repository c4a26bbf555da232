package app.proto;

import java.io.IOException;

/**
 * Message with three fields: an int at field 1, a nested Token at field 2 and a byte string at
 * field 3. Zero, null and empty values are left off the wire.
 */
public final class Request extends d5.k_2<Request, Request.RequestBuilder> implements d5.q_2 {
	public static final Request DEFAULT_INSTANCE;
	public static volatile d5.s_2<Request> PARSER;
	public int count_;
	public Token header_;
	public d5.e_2 payload_ = d5.e_2.j;

	@Override
	public void e(d5.g_2 codedOutput) throws d5.g_2.c_2 {
		int i = this.count_;
		if (i != 0) {
			codedOutput.s(1, i);
		}
		if (this.header_ != null) {
			codedOutput.q(2, getHeader());
		}
		if (!this.payload_.isEmpty()) {
			codedOutput.o(3, this.payload_);
		}
	}

	@Override
	public int a() {
		// The size is cached in k; -1 means it has not been computed yet, so any later change to a
		// field must reset it.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = this.count_;
		int j = 0;
		if (i != 0) {
			j = 0 + d5.g_2.l(1, i);
		}
		if (this.header_ != null) {
			j += d5.g_2.i(2, getHeader());
		}
		if (!this.payload_.isEmpty()) {
			j += d5.g_2.f(3, this.payload_);
		}
		this.k = j;
		return j;
	}

	public Token getHeader() {
		Token token = this.header_;
		// A missing header reads as the shared Token default and never as null, but the writer
		// still checks header_ itself, so an unset header is not written.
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
				Request other = (Request) arg1;
				int i = this.count_;
				boolean hasCount = i != 0;
				int otherCount = other.count_;
				boolean otherHasValue = otherCount != 0;
				this.count_ = visitor.f(hasCount, i, otherHasValue, otherCount);
				this.header_ = visitor.h(this.header_, other.header_);
				// Presence is tested by identity with the shared empty value, so an empty byte
				// string that came from elsewhere counts as set here.
				boolean hasPayload = this.payload_ != d5.e_2.j;
				d5.e_2 payload = this.payload_;
				otherHasValue = other.payload_ != d5.e_2.j;
				this.payload_ = visitor.e(hasPayload, payload, otherHasValue, other.payload_);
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
								this.count_ = input.h();
								continue;
							}
							if (tag == 18) {
								// A second field-2 record is merged into the header already read
								// rather than replacing it: the old header is turned into a
								// builder, the new one is merged in, and the result is rebuilt.
								d5.k_2.b_2 builder = this.header_ != null ? (Token.TokenBuilder) this.header_.c() : null;
								Token token = input.e(Token.DEFAULT_INSTANCE.l(), extensionRegistry);
								this.header_ = token;
								if (builder != null) {
									builder.i(token);
									this.header_ = (Token) builder.g();
								}
								continue;
							}
							if (tag == 26) {
								this.payload_ = input.d();
								continue;
							}
							if (input.n(tag)) {
								continue;
							}
						}
						done = true;
					} catch (d5.m_2 e) {
						// Parse failures leave as unchecked exceptions; IOExceptions are wrapped
						// in d5.m_2 first, so callers see a single cause type.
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
				return new Request();
			case 5:
				return new RequestBuilder();
			case 6:
				break;
			case 7:
				// Double-checked lazy creation, which relies on PARSER being volatile.
				if (PARSER == null) {
					synchronized (Request.class) {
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
		Request defaultInstance = new Request();
		DEFAULT_INSTANCE = defaultInstance;
		// Called on the shared default once it is built, so that every builder made from it starts
		// out the same.
		defaultInstance.o();
	}

	public static final class RequestBuilder extends d5.k_2.b_2<Request, RequestBuilder> implements d5.q_2 {
		public RequestBuilder() {
			super(DEFAULT_INSTANCE);
		}

	}
}
