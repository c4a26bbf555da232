package app.proto;

import java.io.IOException;

/**
 * Message holding a single string in field 1; the empty string counts as unset and is not written.
 */
public final class StringHolder extends d5.k_2<StringHolder, StringHolder.StringHolderBuilder> implements d5.q_2 {
    public static final StringHolder defaultInstance = new StringHolder();
    public static volatile d5.s_2<StringHolder> parser;
    public String text_ = "";

    static {
        // Runs o() once on the shared default instance at class load.
        defaultInstance.o();
    }

    @Override
    public int a() {
        // The size is cached in this.k, -1 meaning not computed; later changes to text_ are not
        // reflected.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int size = !this.text_.isEmpty() ? d5.g_2.j(1, this.text_) + 0 : 0;
        this.k = size;
        return size;
    }

    @Override // d5.k_2
    public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                // merge the fields of another instance through the visitor
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg0;
                StringHolder other = (StringHolder) arg1;
                // Only a non-empty string counts as present on either side of the merge.
                this.text_ = visitor.b(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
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
                            // Tag 10 is field 1 as length-delimited data (1 << 3 | 2); a later
                            // copy replaces an earlier one.
                            if (tag == 10) {
                                this.text_ = input.j();
                                continue;
                            }
                            // Unknown fields are skipped while n() accepts them; tag 0 ends the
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
                return new StringHolder();
            case 5:
                return new StringHolderBuilder();
            case 6:
                break;
            case 7:
                // Lazily builds one shared parser under the class lock, checking again inside the
                // lock.
                if (parser == null) {
                    synchronized (StringHolder.class) {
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

    public static final class StringHolderBuilder extends d5.k_2.b_2<StringHolder, StringHolderBuilder> implements d5.q_2 {
        public StringHolderBuilder() {
            super(StringHolder.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) {
        if (!this.text_.isEmpty()) {
            output.r(1, this.text_);
        }
    }
}
