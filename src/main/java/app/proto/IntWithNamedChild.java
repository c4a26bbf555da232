package app.proto;

import java.io.IOException;

/**
 * Message holding an int in field 1 and a NamedDetailHolder child in field 2. Zero and a null
 * child are left off the wire.
 */
public final class IntWithNamedChild extends d5.k_2<IntWithNamedChild, IntWithNamedChild.IntWithNamedChildBuilder> implements d5.q_2 {
    public static final IntWithNamedChild defaultInstance = new IntWithNamedChild();
    public static volatile d5.s_2<IntWithNamedChild> parser;
    public NamedDetailHolder child_;
    public int number_;

    static {
        // Runs o() on the shared default instance when the class loads.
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
                IntWithNamedChild other = (IntWithNamedChild) arg1;
                // Presence is the nonzero test, so zero never counts as set.
                this.number_ = visitor.f(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                this.child_ = visitor.h(this.child_, other.child_);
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
                            // Tag 18 is field 2, length-delimited; a repeated child merges into
                            // the one already held.
                            if (tag == 18) {
                                d5.k_2.b_2 childBuilder;
                                if (this.child_ != null) {
                                    childBuilder = (NamedDetailHolder.NamedDetailHolderBuilder) this.child_.c();
                                } else {
                                    childBuilder = null;
                                }
                                // The freshly parsed child is stored first, then replaced by the
                                // merge result if an earlier child existed.
                                NamedDetailHolder child = this.child_ = input.e(NamedDetailHolder.defaultInstance.l(), registry);
                                if (childBuilder != null) {
                                    childBuilder.i(child);
                                    this.child_ = (NamedDetailHolder) childBuilder.g();
                                }
                                continue;
                            }
                            // Unknown fields are skipped while n() accepts them; tag 0 or false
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
                return new IntWithNamedChild();
            case 5:
                return new IntWithNamedChildBuilder();
            case 6:
                break;
            case 7:
                // One shared parser, built under the class lock with a second check.
                if (parser == null) {
                    synchronized (IntWithNamedChild.class) {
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

    public static final class IntWithNamedChildBuilder extends d5.k_2.b_2<IntWithNamedChild, IntWithNamedChildBuilder> implements d5.q_2 {
        public IntWithNamedChildBuilder() {
            super(IntWithNamedChild.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        if (this.number_ != 0) {
            output.s(1, this.number_);
        }
        if (this.child_ != null) {
            // The null test decides presence, since getChild() would supply a default.
            output.q(2, getChild());
        }
    }

    @Override
    public int a() {
        // this.k holds the cached size, where -1 means not computed yet.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.number_ != 0 ? 0 + d5.g_2.l(1, this.number_) : 0;
        if (this.child_ != null) {
            size += d5.g_2.i(2, getChild());
        }
        this.k = size;
        return size;
    }

    /**
     * Falls back to the shared default instance, so callers never get null.
     */
    public NamedDetailHolder getChild() {
        NamedDetailHolder namedDetailHolder;
        if (this.child_ == null) {
            namedDetailHolder = NamedDetailHolder.defaultInstance;
        } else {
            namedDetailHolder = this.child_;
        }
        return namedDetailHolder;
    }
}
