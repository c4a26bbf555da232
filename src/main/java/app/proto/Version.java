package app.proto;

import java.io.IOException;

/**
 * Message with a single int value (field 1), where 0 is the default and is never written.
 */
public final class Version
        extends d5.k_2<Version, Version.VersionBuilder>
        implements d5.q_2 {

    public static final Version defaultInstance;
    public static volatile d5.s_2<Version> PARSER;
    public int value;

    public static final class VersionBuilder
            extends d5.k_2.b_2<Version, VersionBuilder>
            implements d5.q_2 {
        public VersionBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int a() {
        // The size is cached in k, with -1 meaning unknown; a value of 0 gives a size of 0.
        int size = this.k;
        if (size != -1) {
            return size;
        }

        int i = 0;
        int i2 = this.value;
        if (i2 != 0) {
            i = 0 + d5.g_2.l(1, i2);
        }

        this.k = i;
        return i;
    }

    @Override
    public void e(d5.g_2 output) throws d5.g_2.c_2 {
        // Must skip exactly when a() skips, or the cached size will not match the output.
        int i = this.value;
        if (i != 0) {
            output.s(1, i);
        }
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object j(d5.k_2.i_2 operation, Object visitor, Object parser) {
        d5.s_2<Version> currentParser;

        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Version other = (Version) parser;
                Version version = this;
                // A zero value counts as unset, so merging keeps a nonzero value over a zero one.
                boolean hasValue = version.value != 0;
                int value = version.value;
                int otherValue = (other).value;
                this.value = ((d5.k_2.j_2) visitor).f(hasValue, value, otherValue != 0 ? true : false, otherValue);
                return this;

            case 2:
                d5.f_2 input = (d5.f_2) visitor;
                d5.i_2 extensions = (d5.i_2) parser;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 8 is field 1 as a varint (1 * 8 + 0); a repeated field 1 overwrites,
                        // so the last value read wins.
                        int tag = input.k();

                        if (tag != 0) {
                            if (tag == 8) {
                                this.value = input.h();
                                // Goes straight to the next tag and bypasses the unknown-field
                                // skip below.
                                continue;
                            }

                            // Other tags are skipped; a failed skip ends parsing, as does tag 0.
                            if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (d5.m_2 e) {
                        // Errors leave as unchecked exceptions; I/O errors are first wrapped in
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
                return new Version();
            case 5:
                return new VersionBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation: one parser is published through the volatile PARSER.
                if (PARSER == null) {
                    synchronized (Version.class) {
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
        defaultInstance = new Version();
        defaultInstance.o();
    }
}
