package app.proto;

import d5.f_2;
import d5.g_2;
import d5.k_2;
import d5.m_2;
import d5.q_2;
import d5.s_2;

import java.io.IOException;

/**
 * Message with a single field, payload as field 1. An unset payload stays null and is never
 * written.
 */
public final class Envelope6 extends k_2<Envelope6, Envelope6.Builder>
        implements q_2 {
    public static final Envelope6 DEFAULT_INSTANCE;
    public static volatile s_2<Envelope6> PARSER;
    public TelemetryEventHeader payload;

    @Override
    public final Object j(k_2.i_2 method, Object obj, Object obj2) {
        // Cases are chosen by the ordinal of method, so the numbering here has to follow the order
        // of k_2.i_2's constants.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                k_2.j_2 visitor = (k_2.j_2) obj;
                Envelope6 envelope6 = (Envelope6) obj2;
                this.payload = (TelemetryEventHeader) visitor.h(this.payload, envelope6.payload);
                return this;
            case 2:
                f_2 input = (f_2) obj;
                d5.i_2 extensionRegistry = (d5.i_2) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int i = input.k();
                        if (i != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. Tag 0 ends the loop, and so does a false result from n for any
                            // other tag.
                            if (i == 10) {
                                k_2.b_2 builder = null;
                                // The builder is taken from the current payload before payload is
                                // overwritten below. A second field-1 record is then combined with
                                // the earlier one instead of simply replacing it.
                                if (this.payload != null) {
                                    builder = (TelemetryEventHeader.Builder) this.payload.c();
                                }
                                TelemetryEventHeader telemetryEventHeader = (TelemetryEventHeader) input.e(TelemetryEventHeader.DEFAULT_INSTANCE.l(), extensionRegistry);
                                this.payload = telemetryEventHeader;
                                if (builder != null) {
                                    builder.i(telemetryEventHeader);
                                    this.payload = (TelemetryEventHeader) builder.g();
                                }
                            } else if (!input.n(i)) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } catch (m_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // IOExceptions are rewrapped as m_2, so both failure paths carry the same
                        // cause type.
                        throw new RuntimeException(new m_2(e2.getMessage()));
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Envelope6();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // PARSER is volatile, so the unlocked first check sees a fully built parser. The
                // lock makes concurrent first calls create only one.
                if (PARSER == null) {
                    synchronized (Envelope6.class) {
                        if (PARSER == null) {
                            PARSER = new k_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int a() {
        // k holds the computed size, and -1 means it is not yet computed. The null test must stay
        // identical to the one in e(), which writes field 1 under the same condition.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.payload != null) {
            i2 = 0 + g_2.i(1, getPayload());
        }
        this.k = i2;
        return i2;
    }

    @Override
    public void e(g_2 output) throws g_2.c_2 {
        if (this.payload != null) {
            output.q(1, getPayload());
        }
    }

    public TelemetryEventHeader getPayload() {
        TelemetryEventHeader telemetryEventHeader = this.payload;
        return telemetryEventHeader == null ? TelemetryEventHeader.DEFAULT_INSTANCE : telemetryEventHeader;
    }


    public static final class Builder extends k_2.b_2<Envelope6, Builder>
                                            implements q_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        Envelope6 envelope6 = new Envelope6();
        DEFAULT_INSTANCE = envelope6;
        envelope6.o();
    }
}
