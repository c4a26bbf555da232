package app.proto;

import java.io.IOException;

/**
 * Message holding an int in field 1 and a StringHolder child in field 2. Zero and an absent child
 * are both treated as unset and left off the wire.
 */
public final class IntWithStringChild extends d5.k_2<IntWithStringChild, IntWithStringChild.IntWithStringChildBuilder> implements d5.q_2 {
    public static final IntWithStringChild defaultInstance = new IntWithStringChild();
    public static volatile d5.s_2<IntWithStringChild> parser;
    public StringHolder child_;
    public int number_;

    static {
        // Runs o() on the shared default instance once at class load, before any parse or merge
        // can reach it.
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
                IntWithStringChild other = (IntWithStringChild) arg1;
                // The presence flags are the nonzero tests, so a zero from either side counts as
                // not set.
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
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                            if (tag == 8) {
                                this.number_ = input.h();
                                continue;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited
                            // child.
                            if (tag == 18) {
                                d5.k_2.b_2 childBuilder;
                                // When field 2 repeats, the child already held is turned into a
                                // builder so the new one merges into it rather than replacing it.
                                if (this.child_ != null) {
                                    childBuilder = (StringHolder.StringHolderBuilder) this.child_.c();
                                } else {
                                    childBuilder = null;
                                }
                                StringHolder child = this.child_ = input.e(StringHolder.defaultInstance.l(), registry);
                                if (childBuilder != null) {
                                    childBuilder.i(child);
                                    this.child_ = (StringHolder) childBuilder.g();
                                }
                                continue;
                            }
                            // An unknown tag is skipped while n() returns true; a false result,
                            // like tag 0, ends the loop.
                            if (input.n(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (d5.m_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain IOException is wrapped in d5.m_2 so callers see the same
                        // exception type either way.
                        throw new RuntimeException(new d5.m_2(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new IntWithStringChild();
            case 5:
                return new IntWithStringChildBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation of one shared parser; it relies on the field being
                // volatile.
                if (parser == null) {
                    synchronized (IntWithStringChild.class) {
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

    public static final class IntWithStringChildBuilder extends d5.k_2.b_2<IntWithStringChild, IntWithStringChildBuilder> implements d5.q_2 {
        public IntWithStringChildBuilder() {
            super(IntWithStringChild.defaultInstance);
        }
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        if (this.number_ != 0) {
            output.s(1, this.number_);
        }
        if (this.child_ != null) {
            // getChild() never returns null, but the null test above keeps a missing child off the
            // wire.
            output.q(2, getChild());
        }
    }

    @Override
    public int a() {
        // this.k caches the size, with -1 meaning not yet computed; a change to a field after the
        // first call leaves the cached value stale.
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
     * Returns the shared default instance instead of null when the child is unset.
     */
    public StringHolder getChild() {
        StringHolder stringHolder;
        if (this.child_ == null) {
            stringHolder = StringHolder.defaultInstance;
        } else {
            stringHolder = this.child_;
        }
        return stringHolder;
    }
}
