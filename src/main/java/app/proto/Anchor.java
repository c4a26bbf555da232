package app.proto;

import java.io.IOException;

/**
 * Message with a Status locator (field 1) and an int index (field 2).
 */
public final class Anchor
        extends d5.k_2<Anchor, Anchor.AnchorBuilder>
        implements d5.q_2 {

    public static final Anchor defaultInstance;
    public static volatile d5.s_2<Anchor> PARSER;
    public int index;
    public Status locator;

    public static final class AnchorBuilder
            extends d5.k_2.b_2<Anchor, AnchorBuilder>
            implements d5.q_2 {
        public AnchorBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int a() {
        // The size is cached in k, with -1 meaning not yet computed.
        int size = this.k;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        // A null locator is omitted, while a set but empty one is still counted.
        if (this.locator != null) {
            size2 = 0 + d5.g_2.i(1, getLocator());
        }

        int i = this.index;
        // An index of 0 is the default and takes no bytes, so index 0 and unset look the same on
        // the wire.
        if (i != 0) {
            size2 += d5.g_2.l(2, i);
        }

        this.k = size2;
        return size2;
    }

    @Override
    public void e(d5.g_2 out) throws d5.g_2.c_2 {
        // Written in the same order and under the same conditions as measured in a().
        if (this.locator != null) {
            out.q(1, getLocator());
        }

        int i = this.index;
        if (i != 0) {
            out.s(2, i);
        }
    }

    /**
     * Never returns null: an unset locator reads as the shared default Status.
     */
    public Status getLocator() {
        Status version = this.locator;

        if (version == null) {
            Status version2 = Status.DEFAULT_INSTANCE;
            version = version2;
        }

        return version;
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object j(d5.k_2.i_2 operation, Object visitor, Object parser) {
        d5.s_2<Anchor> currentParser;

        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Anchor other = (Anchor) parser;
                // Two present locators are merged by the visitor instead of one replacing the
                // other.
                this.locator = ((d5.k_2.j_2) visitor).h(this.locator, other.locator);
                // A zero index counts as absent, so it never overrides a nonzero index from the
                // other message.
                boolean hasIndex = this.index != 0;
                int updatedIndex = this.index;
                int otherIndex = (other).index;
                this.index = ((d5.k_2.j_2) visitor).f(hasIndex, updatedIndex, otherIndex != 0, otherIndex);
                return this;

            case 2:
                d5.f_2 input = (d5.f_2) visitor;
                d5.i_2 extensions = (d5.i_2) parser;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 10 is field 1 length-delimited, and 16 is field 2 varint.
                        int tag = input.k();

                        if (tag != 0) {
                            if (tag == 10) {
                                d5.k_2 valueInput = this.locator;
                                d5.k_2.b_2 builder = null;

                                if (valueInput != null) {
                                    // The old locator's builder is captured before reassignment,
                                    // so a repeated field 1 merges with the earlier value.
                                    builder = (Status.StatusBuilder) valueInput.c();
                                }

                                Status parsed = this.locator = input.e(Status.parser(), extensions);
                                // An already present locator is merged with the newly read one.
                                if (builder != null) {
                                    builder.i(parsed);
                                    this.locator = (Status) builder.g();
                                }

                            } else if (tag == 16) {
                                this.index = input.h();
                            } else if (!input.n(tag)) {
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
                return new Anchor();
            case 5:
                return new AnchorBuilder();
            case 6:
                break;
            case 7:
                // Double-checked lazy creation of the shared parser behind the volatile PARSER.
                if (PARSER == null) {
                    synchronized (Anchor.class) {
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
        defaultInstance = new Anchor();
        defaultInstance.o();
    }
}
