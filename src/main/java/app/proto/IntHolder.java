package app.proto;

import java.io.IOException;

/**
 * Message holding a single int in field 1; zero is treated as unset and not written.
 */
public final class IntHolder extends d5.k_2<IntHolder, IntHolder.IntHolderBuilder> implements d5.q_2 {
    public static final IntHolder defaultInstance = new IntHolder();
    public static volatile d5.s_2<IntHolder> parser;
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
                IntHolder other = (IntHolder) arg1;
                // A zero on either side counts as absent when the visitor merges.
                this.number_ = visitor.f(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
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
                            // Tag 8 is field 1 as a varint (1 << 3 | 0); the last copy read wins.
                            if (tag == 8) {
                                this.number_ = input.h();
                                continue;
                            }
                            // Unknown tags are skipped while n() returns true; tag 0 stops the
                            // loop.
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
                return new IntHolder();
            case 5:
                return new IntHolderBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation that relies on the volatile field so one parser is
                // shared.
                if (parser == null) {
                    synchronized (IntHolder.class) {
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

    public static final class IntHolderBuilder extends d5.k_2.b_2<IntHolder, IntHolderBuilder> implements d5.q_2 {
        public IntHolderBuilder() {
            super(IntHolder.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int number = this.number_;
        if (number != 0) {
            output.s(1, number);
        }
    }

    @Override
    public int a() {
        // this.k caches the size, with -1 meaning not computed yet.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int number = this.number_;
        int size = number != 0 ? 0 + d5.g_2.l(1, number) : 0;
        this.k = size;
        return size;
    }
}
