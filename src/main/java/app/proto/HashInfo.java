package app.proto;

import java.io.IOException;

/**
 * Message with a Version header (field 1) and a hash type number (field 2).
 */
public final class HashInfo
        extends d5.k_2<HashInfo, HashInfo.HashInfoBuilder>
        implements d5.q_2 {

    public static final HashInfo defaultInstance;
    public static volatile d5.s_2<HashInfo> PARSER;
    public int hashType;
    public Version header;

    public static final class HashInfoBuilder
            extends d5.k_2.b_2<HashInfo, HashInfoBuilder>
            implements d5.q_2 {
        public HashInfoBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int a() {
        // The size is cached in k, with -1 meaning not yet computed; it must be recomputed only if
        // k is reset.
        int size = this.k;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        // Only a non-null header is counted, and a header equal to the default is still counted.
        if (this.header != null) {
            size2 = 0 + d5.g_2.i(1, getHeader());
        }

        int i = this.hashType;
        // A zero hash type is the default and is omitted.
        if (i != 0) {
            size2 += d5.g_2.l(2, i);
        }

        this.k = size2;
        return size2;
    }

    @Override
    public void e(d5.g_2 out) throws d5.g_2.c_2 {
        // Header first, then hash type, in field-number order; the skip rules are the same as in
        // a().
        if (this.header != null) {
            out.q(1, getHeader());
        }

        int i = this.hashType;
        if (i != 0) {
            out.s(2, i);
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
        d5.s_2<HashInfo> currentParser;

        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                HashInfo other = (HashInfo) parser;
                // A header present on both sides is merged by the visitor rather than overwritten.
                this.header = ((d5.k_2.j_2) visitor).h(this.header, other.header);
                // A zero hash type counts as absent, so a nonzero value on either side wins over a
                // zero.
                boolean hasHashType = this.hashType != 0;
                int updatedType = this.hashType;
                int otherType = (other).hashType;
                this.hashType = ((d5.k_2.j_2) visitor).f(hasHashType, updatedType, otherType != 0, otherType);
                return this;

            case 2:
                d5.f_2 input = (d5.f_2) visitor;
                d5.i_2 extensions = (d5.i_2) parser;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 10 is field 1 length-delimited (1 * 8 + 2), and 16 is field 2 as a
                        // varint (2 * 8 + 0).
                        int tag = input.k();

                        if (tag != 0) {
                            if (tag == 10) {
                                d5.k_2 valueInput = this.header;
                                d5.k_2.b_2 builder = null;

                                if (valueInput != null) {
                                    // The old header's builder is captured before the field is
                                    // overwritten; a second field 1 then merges instead of
                                    // replacing.
                                    builder = (Version.VersionBuilder) valueInput.c();
                                }

                                Version parsed = this.header = input.e(Version.defaultInstance.l(), extensions);
                                // An already present header is merged with the newly read one.
                                if (builder != null) {
                                    builder.i(parsed);
                                    this.header = (Version) builder.g();
                                }
                            } else if (tag == 16) {
                                this.hashType = input.h();
                            } else if (!input.n(tag)) {
                                done = true;
                            }

                        } else {
                            done = true;
                        }
                    } catch (d5.m_2 e) {
                        // Failures leave as unchecked exceptions; I/O errors are first wrapped in
                        // the parse-error type.
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new d5.m_2(ioException.getMessage()));
                    }
                }

                return defaultInstance;

            case 3:
                return null;
            case 4:
                return new HashInfo();
            case 5:
                return new HashInfoBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation on the volatile PARSER gives one shared parser per
                // class.
                if (PARSER == null) {
                    synchronized (HashInfo.class) {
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
        defaultInstance = new HashInfo();
        defaultInstance.o();
    }
}
