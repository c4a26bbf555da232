package app.proto;

import java.io.IOException;

/**
 * Message with a byte payload (field 2) and a nested Section (field 3); only fields that are not
 * at their defaults go on the wire.
 */
public final class Envelope2
        extends d5.k_2<Envelope2, Envelope2.EnvelopeBuilder>
        implements d5.q_2 {

    public static final Envelope2 defaultInstance;
    public static volatile d5.s_2<Envelope2> PARSER;
    public Section nested;
    public d5.e_2 payload = d5.e_2.j;

    public static final class EnvelopeBuilder
            extends d5.k_2.b_2<Envelope2, EnvelopeBuilder>
            implements d5.q_2 {
        public EnvelopeBuilder() {
            super(defaultInstance);
        }
    }

    @Override
    public int a() {
        // The size is cached in k, with -1 meaning not yet computed, so a field change after the
        // first call is not reflected here.
        int size = this.k;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        // An empty payload adds nothing, matching e(), which also skips it, so the size and the
        // written bytes agree.
        if (!this.payload.isEmpty()) {
            size2 = 0 + d5.g_2.f(2, this.payload);
        }

        Section section = this.nested;
        // A null nested message is left out entirely, while one set to an empty Section is still
        // written.
        if (section != null) {
            size2 += d5.g_2.i(3, section);
        }

        this.k = size2;
        return size2;
    }

    @Override
    public void e(d5.g_2 out) throws d5.g_2.c_2 {
        // Fields are written in ascending field number; the checks must mirror those in a() or the
        // cached size will not match the output.
        if (!this.payload.isEmpty()) {
            out.o(2, this.payload);
        }

        Section section = this.nested;
        if (section != null) {
            out.q(3, section);
        }
    }

    // Ordinal 1 merges another message, 2 parses from a stream, 4 and 5 create an instance or builder, 7 returns the shared parser.
    @Override
    public final Object j(d5.k_2.i_2 operation, Object visitor, Object parser) {
        d5.s_2<Envelope2> currentParser;

        switch (operation.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Envelope2 other = (Envelope2) parser;
                Envelope2 envelope = this;
                // Presence is judged by identity with the shared empty value, not by length, so a
                // distinct empty value counts as set.
                boolean hasPayload = envelope.payload != d5.e_2.j;
                d5.e_2 payload = envelope.payload;
                d5.e_2 actualPayload = (other).payload;

                payload = ((d5.k_2.j_2) visitor).e(hasPayload, payload, actualPayload != d5.e_2.j, actualPayload);
                this.payload = payload;
                this.nested = ((d5.k_2.j_2) visitor).h(this.nested, other.nested);
                return this;

            case 2:
                d5.f_2 input = (d5.f_2) visitor;
                d5.i_2 extensions = (d5.i_2) parser;
                boolean done = false;

                while (!done) {
                    try {
                        // Tag 0 marks the end of input; 18 is field 2 with the length-delimited
                        // wire type (2 * 8 + 2), and 26 is field 3.
                        int tag = input.k();

                        if (tag != 0) {
                            if (tag == 18) {
                                this.payload = input.d();
                            } else if (tag == 26) {
                                Section current = this.nested;
                                Section.SectionBuilder builder = null;

                                if (current != null) {
                                    // The builder is taken before the field is overwritten, so the
                                    // earlier value survives the merge.
                                    builder = (Section.SectionBuilder) current.toBuilder();
                                }

                                Section parsed = this.nested = input.e(Section.defaultInstance.getParserForType(), extensions);
                                // An already present message is merged with the newly read one.
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.nested = (Section) builder.buildPartial();
                                }

                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (d5.m_2 e) {
                        // Both parse errors and I/O errors leave as unchecked exceptions, the I/O
                        // case wrapped in the parse-error type first.
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new d5.m_2(ioException.getMessage()));
                    }
                }

                return defaultInstance;

            case 3:
                return null;

            case 4:
                return new Envelope2();

            case 5:
                return new EnvelopeBuilder();

            case 6:
                break;

            case 7:
                // Double-checked creation: PARSER is volatile, so at most one parser is published
                // and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (Envelope2.class) {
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
        defaultInstance = new Envelope2();
        // The shared default is set up once, at class load, before any builder passes it to its
        // superclass.
        defaultInstance.o();
    }
}
