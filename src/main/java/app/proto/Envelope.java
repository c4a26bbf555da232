package app.proto;

import java.io.IOException;

/**
 * Wire layout: field 1 seq (varint), field 2 blob (bytes), field 3 header (Header message).
 */
public final class Envelope extends
        d5.k_2<
                Envelope,
                Envelope.EnvelopeBuilder
                > implements d5.q_2 {
    public static final Envelope defaultInstance;

    static {
        // o() freezes the shared default before any builder or parser uses it as a prototype.
        defaultInstance = new Envelope();
        defaultInstance.o();
    }

    public Envelope() {
        super();
    }

    public int seq_;

    public d5.e_2 blob_ = d5.e_2.j;

    public int a() {
        // Cached size; -1 means not computed. A setter that changes a field without resetting k
        // would leave a stale size.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int seq = this.seq_;
            if (seq != 0) {
                size = 0 + d5.g_2.l(1, seq);
            }

            if (!this.blob_.isEmpty()) {
                size += d5.g_2.f(2, this.blob_);
            }

            // header has no getter and no trailing underscore; null means absent, and nothing is
            // written for it.
            Header header = this.header;
            if (header != null) {
                size += d5.g_2.i(3, header);
            }

            this.k = size;
            return size;
        }
    }

    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int seq = this.seq_;
        if (seq != 0) {
            output.s(1, seq);
        }

        if (!this.blob_.isEmpty()) {
            output.o(2, this.blob_);
        }

        Header header = this.header;
        if (header != null) {
            output.q(3, header);
        }

    }

    public Header header;

    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                Envelope other = (Envelope) arg2;
                this.seq_ = visitor.f(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
                this.blob_ = visitor.e(this.blob_ != d5.e_2.j, this.blob_, other.blob_ != d5.e_2.j, other.blob_);

                // Merges the other header into this one rather than overwriting it when both are
                // present.
                this.header = visitor.h(this.header, other.header);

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
                            this.seq_ = input.h();
                        } else if (tag == 18) {
                            this.blob_ = input.d();
                        } else if (tag == 26) {
                            // merge into an already present message
                            d5.k_2.b_2 builder = null;
                            if (this.header != null) {
                                builder = (Header.HeaderBuilder) this.header.c();
                            }

                            this.header = input.e(Header.defaultInstance.l(), registry);

                            if (builder != null) {
                                builder.i(this.header);
                                this.header = (Header) builder.g();
                            }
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
                return new Envelope();
            case 5:
                return new EnvelopeBuilder();
            case 6:
                break;
            case 7: {
                // Lazy, thread-safe init; PARSER is declared volatile further down, which this
                // check relies on.
                if (PARSER == null) {
                    synchronized (Envelope.class) {
                        if (PARSER == null) {
                            PARSER = new d5.k_2.c_2<>(defaultInstance);
                        }
                    }
                }

                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }

        return defaultInstance;
    }

    public static volatile d5.s_2<Envelope> PARSER;

    public static final class EnvelopeBuilder extends
            d5.k_2.b_2<
                    Envelope,
                    Envelope.EnvelopeBuilder
                    > implements d5.q_2 {
        public EnvelopeBuilder() {
            super(Envelope.defaultInstance);
        }
    }
}
