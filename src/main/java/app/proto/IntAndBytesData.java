package app.proto;

import java.io.IOException;

/**
 * Message holding an int in field 1 and bytes in field 2; zero and empty bytes are not written.
 */
public final class IntAndBytesData extends d5.k_2<IntAndBytesData, IntAndBytesData.IntAndBytesDataBuilder> implements d5.q_2 {
    public static final IntAndBytesData defaultInstance = new IntAndBytesData();
    public static volatile d5.s_2<IntAndBytesData> parser;
    public d5.e_2 data_ = d5.e_2.j;
    public int number_;

    static {
        // Runs o() once on the shared default instance at class load.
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
                IntAndBytesData other = (IntAndBytesData) arg1;
                this.number_ = visitor.f(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Bytes count as present only when they are not the shared d5.e_2.j value, checked
                // by reference.
                this.data_ = visitor.e(this.data_ != d5.e_2.j, this.data_, other.data_ != d5.e_2.j, other.data_);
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
                            // Tag 18 is field 2 as length-delimited data; a repeat overwrites
                            // rather than merges.
                            if (tag == 18) {
                                this.data_ = input.d();
                                continue;
                            }
                            // Unknown tags are skipped while n() returns true; tag 0 ends the
                            // read.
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
                return new IntAndBytesData();
            case 5:
                return new IntAndBytesDataBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation, so all callers share one parser.
                if (parser == null) {
                    synchronized (IntAndBytesData.class) {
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

    public static final class IntAndBytesDataBuilder extends d5.k_2.b_2<IntAndBytesData, IntAndBytesDataBuilder> implements d5.q_2 {
        public IntAndBytesDataBuilder() {
            super(IntAndBytesData.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int number = this.number_;
        if (number != 0) {
            output.s(1, number);
        }
        // This tests zero length, so any empty bytes value is skipped, not just d5.e_2.j.
        if (!this.data_.isEmpty()) {
            output.o(2, this.data_);
        }
    }

    @Override
    public int a() {
        // this.k holds the cached size, with -1 meaning not computed.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int number = this.number_;
        int size = number != 0 ? 0 + d5.g_2.l(1, number) : 0;
        if (!this.data_.isEmpty()) {
            size += d5.g_2.f(2, this.data_);
        }
        this.k = size;
        return size;
    }
}
