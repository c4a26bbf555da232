package app.proto;

import java.io.IOException;

/**
 * Wire layout: field 1 info (Record message), field 2 level (varint).
 */
@SuppressWarnings("unchecked")
public final class Wrapper extends d5.k_2<Wrapper, Wrapper.WrapperBuilder> implements d5.q_2 {

    public static final Wrapper defaultInstance;
    public static volatile d5.s_2<Wrapper> PARSER;
    public Record info_;
    public int level_;

    static {
        Wrapper instance = new Wrapper();
        defaultInstance = instance;
        instance.o();
    }

    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                Wrapper other = (Wrapper) arg2;
                this.info_ = visitor.h(this.info_, other.info_);
                this.level_ = visitor.f(this.level_ != 0, this.level_, other.level_ != 0, other.level_);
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
                        } else if (tag == 10) {
                            // merge into an already present message
                            d5.k_2.b_2 builder = null;
                            if (this.info_ != null) {
                                builder = (Record.RecordBuilder) this.info_.c();
                            }

                            // Record's parser is reached through l() on the default instance,
                            // unlike Record, which calls Status.parser().
                            this.info_ = input.e(Record.defaultInstance.l(), registry);
                            if (builder != null) {
                                builder.i(this.info_);
                                this.info_ = (Record) builder.g();
                            }
                        } else if (tag == 16) {
                            this.level_ = input.h();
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
                return new Wrapper();
            case 5:
                return new WrapperBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Wrapper.class) {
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
            if (this.info_ != null) {
                // The size and write paths both test info_ for null, so a Record set to its
                // default is still written as an empty message.
                size = 0 + d5.g_2.i(1, this.getInfo());
            }

            int level = this.level_;
            if (level != 0) {
                size += d5.g_2.l(2, level);
            }

            this.k = size;
            return size;
        }
    }

    /**
     * Never returns null: an unset info reads as Record.defaultInstance.
     */
    public Record getInfo() {
        Record info = this.info_;
        if (info == null) {
            info = Record.defaultInstance;
        }

        return info;
    }

    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        if (this.info_ != null) {
            // Field order on the wire follows field numbers: info (1) before level (2).
            output.q(1, this.getInfo());
        }

        int level = this.level_;
        if (level != 0) {
            output.s(2, level);
        }

    }

    public static final class WrapperBuilder extends d5.k_2.b_2<Wrapper, Wrapper.WrapperBuilder> implements d5.q_2 {
        public WrapperBuilder() {
            super(Wrapper.defaultInstance);
        }
    }
}
