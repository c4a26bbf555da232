package app.proto;

import java.io.IOException;

/**
 * A message of five optional fields, each left out of the output when it holds its default: empty
 * string, 0 or false.
 */
public final class Profile extends d5.k_2<Profile, Profile.Builder> implements d5.q_2 {
    public static volatile d5.s_2<Profile> PARSER;
    public static final Profile DEFAULT_INSTANCE = new Profile();

    public String name = "";
    public String title = "";
    public int version;
    public boolean enabled;
    public String description = "";

    static {
        // the shared default instance is made immutable
        DEFAULT_INSTANCE.o();
    }

    @Override
    public int a() {
        // A stored size other than -1 is returned without recounting. Any field change after the
        // first call makes it stale.
        int size = k;
        if (size != -1) return size;

        size = 0;
        if (!name.isEmpty()) {
            size += d5.g_2.j(1, name);
        }
        if (!title.isEmpty()) {
            size += d5.g_2.j(2, title);
        }
        if (version != 0) {
            size += d5.g_2.l(3, version);
        }
        // Only true is written, so false costs no bytes.
        if (enabled) {
            // tag plus one byte for the value
            size += d5.g_2
                    .k(4) + 1;
        }
        if (!description.isEmpty()) {
            size += d5.g_2.j(5, description);
        }
        k = size;
        return size;
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        // Written in field-number order with the same skip rules as a(). The two must stay in
        // step.
        if (!name.isEmpty()) {
            output.r(1, name);
        }
        if (!title.isEmpty()) {
            output.r(2, title);
        }
        if (version != 0) {
            output.s(3, version);
        }
        if (enabled != false) {
            output.n(4, enabled);
        }
        if (!description.isEmpty()) {
            output.r(5, description);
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
                Profile other = (Profile) arg2;
                name = visitor.b(!name.isEmpty(), name, !other.name.isEmpty(),
                        other.name);
                title = visitor.b(!title.isEmpty(), title, !other.title.isEmpty(),
                        other.title);
                version = visitor.f(version != 0, version, other.version != 0,
                        other.version);
                // The boolean is its own presence flag, so false in other never overrides true
                // here.
                enabled = visitor.d(enabled, enabled, other.enabled, other.enabled);
                description = visitor.b(!description.isEmpty(), description, !other.description.isEmpty(),
                        other.description);
                return this;
            }
            case 2: {
                // read the fields from a stream
                d5.f_2 input = (d5.f_2) arg1;
                d5.i_2 extensionRegistry = (d5.i_2) arg2;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags combine field number times 8 with the wire type. 10, 18 and 42 are
                        // fields 1, 2 and 5 as length-delimited strings; 24 and 32 are fields 3
                        // and 4 as varints. A tag of 0 ends the input.
                        int tag = input.k();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.j();

                                // A repeated field overwrites the earlier value; the last one read
                                // wins.
                                name = s;
                                break;
                            }
                            case 18: {
                                String s = input.j();

                                title = s;
                                break;
                            }
                            case 24: {

                                version = input.h();
                                break;
                            }
                            case 32: {

                                enabled = input.c();
                                break;
                            }
                            case 42: {
                                String s = input.j();

                                description = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; a false result ends reading.
                                if (!input.n(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (d5.m_2 e) {
                    // Parse failures leave unchecked, wrapped in RuntimeException. IO errors are
                    // converted to the parse-failure type first.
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
                return new Profile();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked lazy creation; the volatile PARSER makes the single published
                // instance visible to all threads.
                d5.s_2<Profile> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new d5.k_2.c_2<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 leave the switch and return the default instance.
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends d5.k_2.b_2<Profile, Profile.Builder> implements d5.q_2 {
        public Builder() {
            super(Profile.DEFAULT_INSTANCE);
        }
    }
}
