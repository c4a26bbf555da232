package app.proto;

import java.io.IOException;

/**
 * A message of three int fields, each omitted while 0. Unlike width and height, depth is counted
 * and written through separate calls.
 */
public final class Dimensions extends d5.k_2<Dimensions, Dimensions.Builder> implements d5.q_2 {
    public static volatile d5.s_2<Dimensions> PARSER;
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();

    public int width;
    public int height;
    public int depth;

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.o();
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
                Dimensions other = (Dimensions) arg2;
                // A value of 0 counts as unset, so a zero in other never clears a nonzero field
                // here.
                width = visitor.f(width != 0, width, other.width != 0, other.width);
                height = visitor.f(height != 0, height, other.height != 0, other.height);
                depth = visitor.f(depth != 0, depth, other.depth != 0, other.depth);
                return this;
            }
            case 2: {
                // read the fields from a stream
                d5.f_2 input = (d5.f_2) arg1;
                d5.i_2 extensionRegistry = (d5.i_2) arg2;
                boolean done = false;
                while (!done) {
                    // The try sits inside the loop here, but any failure still ends parsing at
                    // once, since both handlers throw.
                    try {
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field number
                        // times 8). A tag of 0 ends the input.
                        int tag = input.k();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A field that appears again overwrites the earlier value.
                                width = input.h();
                                break;
                            case 16:
                                height = input.h();
                                break;
                            case 24:
                                depth = input.h();
                                break;
                            default:
                                // Unknown tags are skipped; reading stops when the skip returns
                                // false.
                                if (!input.n(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (d5.m_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new d5.m_2(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Dimensions();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked creation; the parser is fully built before being stored in the
                // volatile PARSER.
                d5.s_2<Dimensions> parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new d5.k_2.c_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int a() {
        // A stored size other than -1 is returned as is and goes stale if a field changes later.
        int size = k;
        if (size != -1) return size;

        size = 0;
        if (width != 0) {
            size += d5.g_2.l(1, width);
        }
        if (height != 0) {
            size += d5.g_2.l(2, height);
        }
        if (depth != 0) {
            // Depth is counted with a different call than width and height. It must match the
            // write call used for depth in e, or the sizes disagree.
            size += d5.g_2.g(3, depth);
        }
        k = size;
        return size;
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        // Same order and zero-skip rules as a(). Changing one without the other breaks the size.
        if (width != 0) {
            output.s(1, width);
        }
        if (height != 0) {
            output.s(2, height);
        }
        if (depth != 0) {
            output.p(3, depth);
        }
    }

    public static final class Builder extends d5.k_2.b_2<Dimensions, Dimensions.Builder> implements d5.q_2 {
        public Builder() {
            super(Dimensions.DEFAULT_INSTANCE);
        }
    }
}
