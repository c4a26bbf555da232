package app.proto;

import java.io.IOException;

/**
 * Wire layout: field 1 kind, field 2 flags, field 3 size (all varint), field 4 extra (Status
 * message).
 */
@SuppressWarnings("unchecked")
public final class Record extends d5.k_2<Record, Record.RecordBuilder> implements d5.q_2 {
    public static final Record defaultInstance;
    public static volatile d5.s_2<Record> PARSER;
    public int kind_;

    public int flags_;
    public int size_;
    public Status extra_;

    public static final class RecordBuilder extends d5.k_2.b_2<Record, Record.RecordBuilder> implements d5.q_2 {
        public RecordBuilder() {
            super(Record.defaultInstance);
        }
    }

    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int value = this.kind_;
        if (value != 0) {
            output.s(1, value);
        }

        value = this.flags_;
        if (value != 0) {
            output.s(2, value);
        }

        // size_ is written with p and measured with g, while kind and flags use s and l. The write
        // and size methods must use the same pair for each field.
        value = this.size_;
        if (value != 0) {
            output.p(3, value);
        }

        if (this.extra_ != null) {
            output.q(4, this.getExtra());
        }

    }

    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                Record other = (Record) arg2;
                this.kind_ = visitor.f(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                // Scalars take the other message's value only when it is nonzero. Zero cannot
                // override, because it means unset.
                this.flags_ = visitor.f(this.flags_ != 0, this.flags_, other.flags_ != 0, other.flags_);
                this.size_ = visitor.f(this.size_ != 0, this.size_, other.size_ != 0, other.size_);
                this.extra_ = visitor.h(this.extra_, other.extra_);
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
                            this.kind_ = input.h();
                        } else if (tag == 16) {
                            this.flags_ = input.h();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 varint. All three int fields are read with the
                            // same h call whatever encoding they were written with.
                            this.size_ = input.h();
                        } else if (tag == 34) {
                            // merge into an already present message
                            d5.k_2.b_2 builder = null;
                            // Copy the existing extra into a builder first so the newly parsed
                            // Status can merge onto it.
                            if (this.extra_ != null) {
                                builder = (Status.StatusBuilder) this.extra_.c();
                            }

                            // Unlike the other nested fields, the Status parser comes from
                            // Status.parser().
                            this.extra_ = input.e(Status.parser(), registry);

                            if (builder != null) {
                                builder.i(this.extra_);
                                this.extra_ = (Status) builder.g();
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
                return new Record();
            case 5:
                return new RecordBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Record.class) {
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

    public int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            int value = this.kind_;
            if (value != 0) {
                size = 0 + d5.g_2.l(1, value);
            }

            value = this.flags_;
            if (value != 0) {
                size += d5.g_2.l(2, value);
            }

            value = this.size_;
            if (value != 0) {
                // g must stay paired with the p call in e() for field 3, or the cached size goes
                // wrong.
                size += d5.g_2.g(3, value);
            }

            if (this.extra_ != null) {
                size += d5.g_2.i(4, this.getExtra());
            }

            this.k = size;
            return size;
        }
    }

    /**
     * Never returns null; absent extra reads as Status.DEFAULT_INSTANCE.
     */
    public Status getExtra() {
        Status extra = this.extra_;
        if (extra == null) {
            extra = Status.DEFAULT_INSTANCE;
        }

        return extra;
    }

    static {
        Record instance = new Record();
        defaultInstance = instance;
        // Freeze the default instance; builders and parsers all start from it.
        instance.o();
    }
}
