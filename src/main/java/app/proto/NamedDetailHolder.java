package app.proto;

import java.io.IOException;

/**
 * Message holding a string name in field 1 and an Envelope4 detail in field 2. An empty name and a
 * null detail are not written.
 */
public final class NamedDetailHolder extends d5.k_2<NamedDetailHolder, NamedDetailHolder.NamedDetailHolderBuilder> implements d5.q_2 {
    public static final NamedDetailHolder defaultInstance = new NamedDetailHolder();
    public static volatile d5.s_2<NamedDetailHolder> parser;
    public Envelope4 detail_;
    public String name_ = "";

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
                NamedDetailHolder other = (NamedDetailHolder) arg1;
                // Only a non-empty name counts as present in the merge.
                this.name_ = visitor.b(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.detail_ = visitor.h(this.detail_, other.detail_);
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
                            // Tag 10 is field 1 as length-delimited data (1 << 3 | 2); the last
                            // name read wins.
                            if (tag == 10) {
                                this.name_ = input.j();
                                continue;
                            }
                            // Tag 18 is field 2; a repeated detail merges into the detail already
                            // held.
                            if (tag == 18) {
                                d5.k_2.b_2 detailBuilder;
                                if (this.detail_ != null) {
                                    detailBuilder = (d5.k_2.b_2) this.detail_.c();
                                } else {
                                    detailBuilder = null;
                                }
                                // The new detail is stored first and replaced by the merged one
                                // only if an earlier detail existed.
                                Envelope4 detail = this.detail_ = input.e(Envelope4.DEFAULT_INSTANCE.l(), registry);
                                if (detailBuilder != null) {
                                    detailBuilder.i(detail);
                                    this.detail_ = (Envelope4) detailBuilder.g();
                                }
                                continue;
                            }
                            // Unknown fields are skipped while n() returns true; tag 0 stops the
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
                return new NamedDetailHolder();
            case 5:
                return new NamedDetailHolderBuilder();
            case 6:
                break;
            case 7:
                // Lazily builds one shared parser under the class lock, checking again inside the
                // lock.
                if (parser == null) {
                    synchronized (NamedDetailHolder.class) {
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

    public static final class NamedDetailHolderBuilder extends d5.k_2.b_2<NamedDetailHolder, NamedDetailHolderBuilder> implements d5.q_2 {
        public NamedDetailHolderBuilder() {
            super(NamedDetailHolder.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        if (!this.name_.isEmpty()) {
            output.r(1, this.name_);
        }
        if (this.detail_ != null) {
            // The null test decides presence; getDetail() itself never returns null.
            output.q(2, getDetail());
        }
    }

    @Override
    public int a() {
        // this.k caches the size, where -1 means not yet computed.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int size = !this.name_.isEmpty() ? d5.g_2.j(1, this.name_) + 0 : 0;
        if (this.detail_ != null) {
            size += d5.g_2.i(2, getDetail());
        }
        this.k = size;
        return size;
    }

    /**
     * Gives the shared default Envelope4 when no detail is set.
     */
    public Envelope4 getDetail() {
        Envelope4 envelope4;
        if (this.detail_ == null) {
            envelope4 = Envelope4.DEFAULT_INSTANCE;
        } else {
            envelope4 = this.detail_;
        }
        return envelope4;
    }
}
