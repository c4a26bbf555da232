package app.proto;

import java.io.IOException;

/**
 * A message holding an optional nested Dimensions and a count. A null dimensions means the field
 * is unset.
 */
public final class Wrapper2 extends d5.k_2<Wrapper2, Wrapper2.Builder> implements d5.q_2 {
    public static volatile d5.s_2<Wrapper2> PARSER;
    public static final Wrapper2 DEFAULT_INSTANCE = new Wrapper2();
    public Dimensions dimensions;
    public int count;

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.o();
    }

    public Dimensions getDimensions() {
        // Readers never see null; an unset field reads as the shared default instance.
        return dimensions == null ? Dimensions.DEFAULT_INSTANCE : dimensions;
    }

    @Override
    public int a() {
        // A stored size other than -1 is returned as is. Changing fields afterwards makes it
        // stale.
        int size = k;
        if (size != -1) return size;

        size = 0;
        // Presence is tested on the field itself, not on the getter, so a set but empty Dimensions
        // is still written.
        if (dimensions != null) {
            size += d5.g_2.i(1, getDimensions());
        }
        if (count != 0) {
            size += d5.g_2.l(2, count);
        }
        k = size;
        return size;
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        // Must follow the same field order and presence rules as a(), or the counted and written
        // sizes differ.
        if (dimensions != null) {
            output.q(1, getDimensions());
        }
        if (count != 0) {
            output.s(2, count);
        }
    }

    // The requested operation is selected by its ordinal
    @Override
    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the set fields of another message
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                Wrapper2 other = (Wrapper2) arg2;
                // Nested messages are merged by reference; null on either side counts as unset.
                dimensions = (Dimensions) visitor.h(dimensions, other.dimensions);
                count = visitor.f(count != 0, count, other.count != 0, other.count);
                return this;
            }
            case 2: {
                // read the fields from a stream
                d5.f_2 input = (d5.f_2) arg1;
                d5.i_2 extensionRegistry = (d5.i_2) arg2;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1 with wire type 2 (field number times 8, plus 2); tag
                        // 16 is field 2 with type 0. A tag of 0 ends the input.
                        int tag = input.k();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // a repeated message field is merged into the one read before
                                Dimensions.Builder builder = null;
                                if (dimensions != null) {
                                    // The earlier value is captured before the field is
                                    // overwritten by the newly read one. Otherwise the earlier
                                    // fields would be lost.
                                    builder = (Dimensions.Builder) dimensions.c();
                                }
                                dimensions = (Dimensions) input.e(Dimensions.DEFAULT_INSTANCE.l(), extensionRegistry);
                                if (builder != null) {
                                    builder.i(dimensions);
                                    // The result keeps the earlier fields, with values from the
                                    // later occurrence taking their place wherever the later one
                                    // sets them.
                                    dimensions = (Dimensions) builder.g();
                                }
                                break;
                            }
                            case 16:
                                count = input.h();
                                break;
                            default:
                                // Unknown tags are skipped; a false result stops the loop.
                                if (!input.n(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (d5.m_2 e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(
                            new d5.m_2(
                                    e.getMessage()));
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Wrapper2();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Lazy, double-checked creation; PARSER being volatile keeps a half-built parser
                // from being seen.
                d5.s_2<Wrapper2> parser = PARSER;
                if (parser == null) {
                    synchronized (Wrapper2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new d5.k_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends d5.k_2.b_2<Wrapper2, Wrapper2.Builder> implements d5.q_2 {
        /**
         * The constructor is private, so builders come only from this class, through case 5 of j.
         */
        private Builder() {
            super(Wrapper2.DEFAULT_INSTANCE);
        }
    }
}
