package app.proto;

import java.io.IOException;

/**
 * Wire layout: field 1 version (varint), field 2 payload (bytes). It has no nested messages, so
 * parsing has no merge step.
 */
@SuppressWarnings("unchecked")
public final class Header extends d5.k_2<Header, Header.HeaderBuilder> implements d5.q_2 {

    public static volatile d5.s_2<Header> PARSER;
    public static final Header defaultInstance;
    public int version_;

    public d5.e_2 payload_ = d5.e_2.j;

    static {
        Header instance = new Header();
        defaultInstance = instance;
        instance.o();
    }

    public Header() {
    }

    public static final class HeaderBuilder extends d5.k_2.b_2<Header, Header.HeaderBuilder> implements d5.q_2 {
        public HeaderBuilder() {
            super(Header.defaultInstance);
        }

    }

    public int a() {
        // k holds the memoized serialized size; -1 forces a recompute.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int version = this.version_;
            if (version != 0) {
                size = 0 + d5.g_2.l(1, version);
            }

            // Empty payload is skipped, matching e(), so an empty payload and an unset one
            // serialize the same way.
            if (!this.payload_.isEmpty()) {
                size += d5.g_2.f(2, this.payload_);
            }

            this.k = size;
            return size;
        }
    }

    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int version = this.version_;
        if (version != 0) {
            output.s(1, version);
        }

        if (!this.payload_.isEmpty()) {
            output.o(2, this.payload_);
        }

    }

    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                Header other = (Header) arg2;
                this.version_ = visitor.f(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                // The payload counts as set only when it is not the shared empty instance j,
                // compared by identity.
                this.payload_ = visitor.e(this.payload_ != d5.e_2.j, this.payload_, other.payload_ != d5.e_2.j, other.payload_);
                return this;
            }
            case 2: {
                d5.f_2 input = (d5.f_2) arg1;
                d5.i_2 registry = (d5.i_2) arg2;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.k();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.version_ = input.h();
                        } else if (tag == 18) {
                            this.payload_ = input.d();
                        } else if (!input.n(tag)) {
                            done = true;
                        }
                    } catch (d5.m_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new d5.m_2(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Header();
            case 5:
                return new HeaderBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Header.class) {
                        if (PARSER == null) {
                            PARSER = new d5.k_2.c_2<>(defaultInstance);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return defaultInstance;
    }
}
