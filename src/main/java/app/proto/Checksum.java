package app.proto;

import java.io.IOException;

/**
 * Message with a version number (field 1), a Version header (field 2) and a byte body (field 3).
 */
public final class Checksum
        extends d5.k_2<Checksum, Checksum.ChecksumBuilder>
        implements d5.q_2 {

    public static final Checksum defaultInstance;
    public static volatile d5.s_2<Checksum> PARSER;
    public d5.e_2 body = d5.e_2.j;
    public Version header;
    public int version;

    public static final class ChecksumBuilder
            extends d5.k_2.b_2<Checksum, ChecksumBuilder>
            implements d5.q_2 {
        public ChecksumBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int a() {
        // The size is cached in k, with -1 meaning not yet computed; later field changes are not
        // reflected in it.
        int size = this.k;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        int i = this.version;

        // A zero version is the default and takes no bytes, so 0 and unset cannot be told apart on
        // the wire.
        if (i != 0) {
            size2 = 0 + d5.g_2.l(1, i);
        }

        if (this.header != null) {
            // getHeader() is used only once header is known to be non-null, so it returns the
            // stored header here, not the default.
            size2 += d5.g_2.i(2, getHeader());
        }

        if (!this.body.isEmpty()) {
            size2 += d5.g_2.f(3, this.body);
        }

        this.k = size2;
        return size2;
    }

    @Override
    public void e(d5.g_2 out) throws d5.g_2.c_2 {
        // Write order and skip rules match a(), which keeps the cached size equal to the number of
        // bytes written.
        int i = this.version;

        if (i != 0) {
            out.s(1, i);
        }

        if (this.header != null) {
            out.q(2, getHeader());
        }

        if (!this.body.isEmpty()) {
            out.o(3, this.body);
        }
    }

    /**
     * Never returns null: an unset header reads as the shared default Version.
     */
    public Version getHeader() {
        Version version = this.header;

        if (version == null) {
            Version version2 = Version.defaultInstance;
            version = version2;
        }

        return version;
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object j(d5.k_2.i_2 operation, Object visitor, Object parser) {
        d5.s_2<Checksum> currentParser;

        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Checksum other = (Checksum) parser;
                Checksum checksum = this;
                int selfVersion = checksum.version;
                // For numbers, presence means nonzero, so merging in a zero version from the other
                // message leaves this one unchanged.
                boolean updatedVersion = selfVersion != 0;
                int otherVersion = other.version;
                this.version = ((d5.k_2.j_2) visitor).f(updatedVersion, selfVersion, otherVersion != 0, otherVersion);
                // The header is combined through the visitor, not just assigned, so two present
                // headers can be merged.
                this.header = ((d5.k_2.j_2) visitor).h(this.header, other.header);
                boolean hasBody = this.body != d5.e_2.j;
                d5.e_2 selfBody = this.body;
                d5.e_2 otherBody = (other).body;
                selfBody = ((d5.k_2.j_2) visitor).e(hasBody, selfBody, otherBody != d5.e_2.j, otherBody);
                this.body = selfBody;
                return this;

            case 2:
                d5.f_2 input = (d5.f_2) visitor;
                d5.i_2 extensions = (d5.i_2) parser;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 8 is field 1 as a varint (1 * 8 + 0), 18 is field 2
                        // length-delimited, and 26 is field 3 length-delimited.
                        int tag = input.k();

                        if (tag != 0) {
                            if (tag == 8) {
                                this.version = input.h();
                            } else if (tag == 18) {
                                d5.k_2 valueInput = this.header;
                                d5.k_2.b_2 builder = null;
                                if (valueInput != null) {
                                    // The old header's builder is taken before the field is
                                    // replaced, so a repeated field 2 merges into it rather than
                                    // replacing it.
                                    builder = (Version.VersionBuilder) valueInput.c();
                                }

                                Version parsed = this.header = input.e(Version.defaultInstance.l(), extensions);
                                // An already present header is merged with the newly read one.
                                if (builder != null) {
                                    builder.i(parsed);
                                    this.header = (Version) builder.g();
                                }
                            } else if (tag == 26) {
                                this.body = input.d();
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (d5.m_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new d5.m_2(ioException.getMessage()));
                    }
                }

                return defaultInstance;

            case 3:
                return null;
            case 4:
                return new Checksum();
            case 5:
                return new ChecksumBuilder();
            case 6:
                break;
            case 7:
                // Lazy, double-checked creation of one shared parser; PARSER is volatile, which
                // makes the unlocked first read valid.
                if (PARSER == null) {
                    synchronized (Checksum.class) {
                        if (PARSER == null) {
                            currentParser = new d5.k_2.c_2<>(defaultInstance);
                            PARSER = currentParser;
                        } else {
                            currentParser = PARSER;
                        }
                    }
                } else {
                    currentParser = PARSER;
                }

                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }

        return defaultInstance;
    }

    static {
        defaultInstance = new Checksum();
        defaultInstance.o();
    }
}
