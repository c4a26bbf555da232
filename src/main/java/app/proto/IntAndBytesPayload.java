package app.proto;

import java.io.IOException;

/**
 * Message holding an int in field 1 and bytes in field 2; zero and empty bytes are not written.
 */
public final class IntAndBytesPayload extends d5.k_2<IntAndBytesPayload, IntAndBytesPayload.IntAndBytesPayloadBuilder> implements d5.q_2 {
    public static final IntAndBytesPayload defaultInstance = new IntAndBytesPayload();
    public static volatile d5.s_2<IntAndBytesPayload> parser;
    public int number_;
    public d5.e_2 payload_ = d5.e_2.j;

    static {
        // Runs o() on the shared default instance once, when the class loads.
        defaultInstance.o();
    }

    @Override // d5.k_2
    public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg0;
                IntAndBytesPayload other = (IntAndBytesPayload) arg1;
                this.number_ = visitor.f(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Bytes count as present only when they differ from the shared empty value
                // d5.e_2.j, compared by reference.
                this.payload_ = visitor.e(this.payload_ != d5.e_2.j, this.payload_, other.payload_ != d5.e_2.j, other.payload_);
                return this;
            }
            case 2: {
                // read fields from the input until the end tag
                d5.f_2 input = (d5.f_2) arg0;
                d5.i_2 registry = (d5.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.k();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, from 1 << 3 | 0.
                            if (tag == 8) {
                                this.number_ = input.h();
                                continue;
                            }
                            // Tag 18 is field 2 as length-delimited data; a repeat replaces the
                            // earlier bytes instead of merging.
                            if (tag == 18) {
                                this.payload_ = input.d();
                                continue;
                            }
                            // An unknown field is skipped while n() returns true; tag 0 or false
                            // stops the read.
                            if (input.n(tag)) {
                                continue;
                            }
                        }
                        done = true;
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
                return new IntAndBytesPayload();
            case 5:
                return new IntAndBytesPayloadBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking, so concurrent callers all get the same parser.
                if (parser == null) {
                    synchronized (IntAndBytesPayload.class) {
                        if (parser == null) {
                            parser = new d5.k_2.c_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static final class IntAndBytesPayloadBuilder extends d5.k_2.b_2<IntAndBytesPayload, IntAndBytesPayloadBuilder> implements d5.q_2 {
        public IntAndBytesPayloadBuilder() {
            super(IntAndBytesPayload.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int number = this.number_;
        if (number != 0) {
            output.s(1, number);
        }
        // Here empty means zero length, which can also hold for bytes other than d5.e_2.j.
        if (!this.payload_.isEmpty()) {
            output.o(2, this.payload_);
        }
    }

    @Override
    public int a() {
        // The size is cached in this.k, where -1 means not yet computed.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int number = this.number_;
        int size = number != 0 ? 0 + d5.g_2.l(1, number) : 0;
        if (!this.payload_.isEmpty()) {
            size += d5.g_2.f(2, this.payload_);
        }
        this.k = size;
        return size;
    }
}
