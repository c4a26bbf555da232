package app.proto;

import java.io.IOException;

/**
 * Message with an enum-like kind at field 1 and an int at field 2. Zero fields are not written.
 */
public final class Status extends d5.k_2<Status, Status.StatusBuilder> implements d5.q_2 {
	public static final Status DEFAULT_INSTANCE;
	public static volatile d5.s_2<Status> PARSER;
	public int kind_;
	public int value_;

	@Override
	public void e(d5.g_2 codedOutput) throws d5.g_2.c_2 {
		int i = this.kind_;
		if (i != 0) {
			// Kind is written with p and sized with g, while value uses s and l, so each field's
			// writer and sizer have to be changed as a pair.
			codedOutput.p(1, i);
		}
		i = this.value_;
		if (i != 0) {
			codedOutput.s(2, i);
		}
	}

	@Override
	public int a() {
		// Same cached size as the others: -1 means not yet computed.
		int i = this.k;
		if (i != -1) {
			return i;
		}
		i = this.kind_;
		int j = 0;
		if (i != 0) {
			j = 0 + d5.g_2.g(1, i);
		}
		int value = this.value_;
		if (value != 0) {
			j += d5.g_2.l(2, value);
		}
		this.k = j;
		return j;
	}

	// Unrecognized kinds resolve to 5.
	public int getKindNumber() {
		// HashTypes gives 0 for a number it does not know, and 5 is returned in its place. For
		// example, kind_ = 999 reads as 5, assuming 999 is not a listed kind.
		int result = HashTypes.fromProtoValue(this.kind_);
		return result == 0 ? 5 : result;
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
				Status other = (Status) arg1;
				int i = this.kind_;
				boolean hasValue = i != 0;
				int otherValue = other.kind_;
				// Each field is merged by the visitor, with nonzero meaning present.
				this.kind_ = visitor.f(hasValue, i, otherValue != 0, otherValue);
				i = this.value_;
				hasValue = i != 0;
				otherValue = other.value_;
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
								// The raw number is stored without checking it, so an unknown kind
								// survives a parse and is only mapped when read.
								this.kind_ = input.h();
								continue;
							}
							if (tag == 16) {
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
				return new Status();
			case 5:
				return new StatusBuilder();
			case 6:
				break;
			case 7:
				if (PARSER == null) {
					synchronized (Status.class) {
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
		Status defaultInstance = new Status();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.o();
	}

	public static d5.s_2<Status> parser() {
		return DEFAULT_INSTANCE.l();
	}

	public static final class StatusBuilder extends d5.k_2.b_2<Status, StatusBuilder> implements d5.q_2 {
		public StatusBuilder() {
			super(Status.DEFAULT_INSTANCE);
		}

	}
}
