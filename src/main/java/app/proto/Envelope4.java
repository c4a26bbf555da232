package app.proto;

import java.io.IOException;

/**
 * A message with three optional fields. Each is written only when it differs from its default:
 * empty name, empty payload, mode 0.
 */
public final class Envelope4 extends d5.k_2<Envelope4, Envelope4.Builder> implements d5.q_2 {
    public static volatile d5.s_2<Envelope4> PARSER;
    public static final Envelope4 DEFAULT_INSTANCE = new Envelope4();

    public int mode;
    public String name = "";
    public d5.e_2 payload = d5.e_2.j;

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.o();
    }

    @Override
    public int a() {
        // A stored size other than -1 is returned without recounting. Fields changed after the
        // first call leave the stored size stale.
        int size = this.k;
        if (size != -1) return size;

        size = 0;
        // Fields equal to their default add nothing to the size, just as e writes nothing for
        // them.
        if (!this.name.isEmpty()) {
            size += d5.g_2.j(1, this.name);
        }
        if (!this.payload.isEmpty()) {
            size += d5.g_2.f(2, this.payload);
        }
        if (this.mode != 0) {
            size += d5.g_2.g(3, this.mode);
        }
        // The result is stored so that later calls return it without recounting.
        this.k = size;
        return size;
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        // The order and the skip rules here must match a() exactly, or the written byte count
        // differs from the size reported.
        if (!this.name.isEmpty()) {
            output.r(1, this.name);
        }
        if (!this.payload.isEmpty()) {
            output.o(2, this.payload);
        }
        if (this.mode != 0) {
            output.p(3, this.mode);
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
                Envelope4 other = (Envelope4) arg2;
                // A field is treated as set when it differs from its default, so an empty name in
                // other never replaces this name.
                name = visitor.b(!name.isEmpty(), name, !other.name.isEmpty(),
                        other.name);
                // The payload counts as set only when it is not the same object as the shared
                // empty value, so an empty payload from another source still counts.
                payload = visitor.e(payload != d5.e_2.j, payload, other.payload != d5.e_2.j,
                        other.payload);
                mode = visitor.f(mode != 0, mode, other.mode != 0,
                        other.mode);
                return this;
            }
            case 2: {
                // read the fields from a stream
                d5.f_2 input = (d5.f_2) arg1;
                d5.i_2 extensionRegistry = (d5.i_2) arg2;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by three, joined with the wire
                        // type. For example, 10 is field 1 with type 2, 18 is field 2 with type 2,
                        // and 24 is field 3 with type 0. A tag of 0 ends the input.
                        int tag = input.k();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.j();

                                name = s;
                                break;
                            }
                            case 18: {
                                d5.e_2 bs = input.d();

                                payload = bs;
                                break;
                            }
                            case 24: {

                                mode = input.h();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped; reading stops when the skip reports no
                                // more data.
                                if (!input.n(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (d5.m_2 e) {
                    // Parse failures leave this method unchecked, wrapped in RuntimeException. IO
                    // errors are first turned into the parse-failure type.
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
                return new Envelope4();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked creation of the parser: PARSER is volatile, so at most one parser
                // is published and every caller sees it fully built.
                d5.s_2<Envelope4> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new d5.k_2.c_2<Envelope4>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 fall out of the switch and return the default instance.
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    public static final class Builder extends d5.k_2.b_2<Envelope4, Envelope4.Builder> implements d5.q_2 {
        public Builder() {
            super(Envelope4.DEFAULT_INSTANCE);
        }

        // value is the index of a mode constant (see Mode.getNumber); 0 stands for null, which is
        // refused, and index 1 gives the default mode 0
        public Builder setMode(int value) {
            this.h();
            if (value == 0) {
                throw new NullPointerException();
            }
            this.j.mode = Mode.getNumber(value);
            return this;
        }
    }
}
