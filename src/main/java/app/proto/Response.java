package app.proto;

import java.io.IOException;

/**
 * Has the same layout as Request (int 1, nested 2, bytes 3), but the nested message is Dimensions,
 * not Token, so the two are not interchangeable on the wire.
 */
public final class Response extends d5.k_2<Response, Response.ResponseBuilder> implements d5.q_2 {
	public static final Response DEFAULT_INSTANCE;
	public static volatile d5.s_2<Response> PARSER;
	public int sequence_;
	public Dimensions header_;
	public d5.e_2 payload_ = d5.e_2.j;

	@Override
	public void e(d5.g_2 codedOutput) throws d5.g_2.c_2 {
		int i = this.sequence_;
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
		// Cached size; -1 means not yet computed.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = this.sequence_;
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

	public Dimensions getHeader() {
		Dimensions dimensions = this.header_;
		// An unset header reads as the Dimensions default, while the writer still skips a null
		// header_.
		return dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions;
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
				Response other = (Response) arg1;
				int i = this.sequence_;
				boolean hasSequence = i != 0;
				int otherSequence = other.sequence_;
				boolean otherHasValue = otherSequence != 0;
				this.sequence_ = visitor.f(hasSequence, i, otherHasValue, otherSequence);
				this.header_ = visitor.h(this.header_, other.header_);
				// Payload presence is identity with the shared empty bytes, not isEmpty(), whereas
				// the writer uses isEmpty().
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
								this.sequence_ = input.h();
								continue;
							}
							if (tag == 18) {
								// A repeated field 2 is merged into the existing Dimensions
								// through its builder, so fields set earlier are kept unless the
								// new record sets them.
								d5.k_2.b_2 subBuilder = this.header_ != null ? (Dimensions.Builder) this.header_.c() : null;
								Dimensions dimensions = input.e(Dimensions.DEFAULT_INSTANCE.l(), extensionRegistry);
								this.header_ = dimensions;
								if (subBuilder != null) {
									subBuilder.i(dimensions);
									this.header_ = (Dimensions) subBuilder.g();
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
						// Both failure paths surface as RuntimeException wrapping d5.m_2.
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
				return new Response();
			case 5:
				return new ResponseBuilder();
			case 6:
				break;
			case 7:
				if (PARSER == null) {
					synchronized (Response.class) {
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
		Response defaultInstance = new Response();
		DEFAULT_INSTANCE = defaultInstance;
		// The shared default is finalized here, before any builder copies it.
		defaultInstance.o();
	}

	public static final class ResponseBuilder extends d5.k_2.b_2<Response, ResponseBuilder> implements d5.q_2 {
		public ResponseBuilder() {
			super(Response.DEFAULT_INSTANCE);
		}

	}
}
