package app.proto;

import java.io.IOException;

/**
 * Wire layout: field 1 count (varint), field 2 detail (Record message), field 3 data (bytes).
 */
@SuppressWarnings("unchecked")
public final class Frame extends d5.k_2<Frame, Frame.FrameBuilder> implements d5.q_2 {

    public static final Frame defaultInstance;
    public static volatile d5.s_2<Frame> PARSER;
    public int count_;
    public d5.e_2 data_ = d5.e_2.j;
    public Record detail_;

    public int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int count = this.count_;
            if (count != 0) {
                // Starts from 0 because count is the first field checked; the later fields add to
                // it.
                size = 0 + d5.g_2.l(1, count);
            }

            if (this.detail_ != null) {
                // getDetail is safe here because detail_ was just checked to be non-null. The same
                // null test decides both the size and whether the field is written.
                size += d5.g_2.i(2, this.getDetail());
            }

            if (!this.data_.isEmpty()) {
                size += d5.g_2.f(3, this.data_);
            }

            this.k = size;
            return size;
        }
    }

    public static final class FrameBuilder extends d5.k_2.b_2<Frame, Frame.FrameBuilder> implements d5.q_2 {
        public FrameBuilder() {
            super(Frame.defaultInstance);
        }
    }

    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        int count = this.count_;
        if (count != 0) {
            output.s(1, count);
        }

        if (this.detail_ != null) {
            output.q(2, this.getDetail());
        }

        if (!this.data_.isEmpty()) {
            output.o(3, this.data_);
        }

    }

    /**
     * Never returns null; an absent detail reads as Record's shared default.
     */
    public Record getDetail() {
        Record detail = this.detail_;
        if (detail == null) {
            detail = Record.defaultInstance;
        }

        return detail;
    }

    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                Frame other = (Frame) arg2;
                this.count_ = visitor.f(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                // Message fields merge through visitor.h, not the set-flag form used for scalars.
                this.detail_ = visitor.h(this.detail_, other.detail_);
                this.data_ = visitor.e(this.data_ != d5.e_2.j, this.data_, other.data_ != d5.e_2.j, other.data_);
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
                            this.count_ = input.h();
                        } else if (tag == 18) {
                            // merge into an already present message
                            d5.k_2.b_2 builder = null;
                            if (this.detail_ != null) {
                                builder = (Record.RecordBuilder) this.detail_.c();
                            }

                            // Tag 18 is field 2 length-delimited. The fresh message is parsed
                            // first and then merged over a builder copy of the old value.
                            this.detail_ = input.e(Record.defaultInstance.l(), registry);
                            if (builder != null) {
                                builder.i(this.detail_);
                                this.detail_ = (Record) builder.g();
                            }
                        } else if (tag == 26) {
                            this.data_ = input.d();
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
                return new Frame();
            case 5:
                return new FrameBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Frame.class) {
                        if (PARSER == null) {
                            PARSER = new d5.k_2.c_2<>(defaultInstance);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // Cases that break here (parse and case 6) return the shared default instance, not this.
        return defaultInstance;
    }

    static {
        Frame instance = new Frame();
        defaultInstance = instance;
        instance.o();
    }
}
