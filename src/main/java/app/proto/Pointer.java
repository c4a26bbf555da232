package app.proto;

import java.io.IOException;

/**
 * Message with a hash type (field 1), a Status locator (field 2) and a byte body (field 3).
 */
public final class Pointer
        extends d5.k_2<Pointer, Pointer.PointerBuilder>
        implements d5.q_2 {

    public static final Pointer defaultInstance;
    public static volatile d5.s_2<Pointer> PARSER;
    public d5.e_2 body = d5.e_2.j;
    public int hashType;
    public Status locator;

    public static final class PointerBuilder
            extends d5.k_2.b_2<Pointer, PointerBuilder>
            implements d5.q_2 {
        public PointerBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int a() {
        // The size is cached in k, with -1 meaning not computed yet; a() and e() must stay in step
        // for it to be right.
        int size = this.k;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        int i = this.hashType;

        // Zero is the default hash type and is not written.
        if (i != 0) {
            size2 = 0 + d5.g_2.l(1, i);
        }

        if (this.locator != null) {
            size2 += d5.g_2.i(2, getLocator());
        }

        // An empty body is skipped, just as e() skips it.
        if (!this.body.isEmpty()) {
            size2 += d5.g_2.f(3, this.body);
        }

        this.k = size2;
        return size2;
    }

    @Override
    public void e(d5.g_2 out) throws d5.g_2.c_2 {
        // Fields are written in field-number order, under the same conditions as in a().
        int i = this.hashType;

        if (i != 0) {
            out.s(1, i);
        }

        if (this.locator != null) {
            out.q(2, getLocator());
        }

        if (!this.body.isEmpty()) {
            out.o(3, this.body);
        }
    }

    /**
     * Never returns null: an unset locator reads as the shared default Status.
     */
    public app.proto.Status getLocator() {
        app.proto.Status version = this.locator;

        if (version == null) {
            app.proto.Status version2 = Status.DEFAULT_INSTANCE;
            version = version2;
        }

        return version;
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object j(d5.k_2.i_2 operation, Object visitor, Object parser) {
        d5.s_2<Pointer> currentParser;

        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Pointer other = (Pointer) parser;
                Pointer pointer = this;
                int selfHashType = pointer.hashType;
                // A zero hash type counts as absent during a merge, so the other value replaces it
                // only if that value is nonzero.
                boolean updatedType = selfHashType != 0;
                int otherType = other.hashType;

                this.hashType = ((d5.k_2.j_2) visitor).f(updatedType, selfHashType, otherType != 0, otherType);
                this.locator = ((d5.k_2.j_2) visitor).h(this.locator, other.locator);
                // Body presence is judged by identity with the shared empty value, not by length.
                boolean hasLocator = this.body != d5.e_2.j;
                d5.e_2 selfLocator = this.body;
                d5.e_2 otherLocator = (other).body;

                selfLocator = ((d5.k_2.j_2) visitor).e(hasLocator, selfLocator, otherLocator != d5.e_2.j, otherLocator);
                this.body = selfLocator;
                return this;

            case 2:
                d5.f_2 input = (d5.f_2) visitor;
                d5.i_2 extensions = (d5.i_2) parser;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 8 is field 1 varint, 18 is field 2 length-delimited, and 26 is field
                        // 3 length-delimited.
                        int tag = input.k();

                        if (tag != 0) {
                            if (tag == 8) {
                                this.hashType = input.h();
                            } else if (tag == 18) {
                                d5.k_2 valueInput = this.locator;
                                d5.k_2.b_2 builder = null;

                                if (valueInput != null) {
                                    // The existing locator's builder is taken before reassignment,
                                    // so a repeated field 2 is merged into the earlier value.
                                    builder = (Status.StatusBuilder) valueInput.c();
                                }

                                // The locator is parsed with Status.parser(), not with a parser
                                // taken from the default instance as the other messages do.
                                Status parsed = this.locator = input.e(Status.parser(), extensions);
                                // An already present locator is merged with the newly read one.
                                if (builder != null) {
                                    builder.i(parsed);
                                    this.locator = (Status) builder.g();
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
                return new Pointer();
            case 5:
                return new PointerBuilder();
            case 6:
                break;
            case 7:
                // Lazily creates one shared parser; the volatile field lets later calls read it
                // without taking the lock.
                if (PARSER == null) {
                    synchronized (Pointer.class) {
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
        defaultInstance = new Pointer();
        defaultInstance.o();
    }
}
