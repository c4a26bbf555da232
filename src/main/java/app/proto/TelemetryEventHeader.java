package app.proto;

import d5.f_2;
import d5.g_2;
import d5.k_2;
import d5.m_2;
import d5.q_2;
import d5.s_2;

import java.io.IOException;

/**
 * Three fields: header (1), body (2) and kind (3). The nested messages are null when unset, and
 * kind uses 0 for unset.
 */
public final class TelemetryEventHeader extends k_2<TelemetryEventHeader, TelemetryEventHeader.Builder>
        implements q_2 {
    public static final TelemetryEventHeader DEFAULT_INSTANCE;
    public static volatile s_2<TelemetryEventHeader> PARSER = null;
    public ExposureSettings header;
    public SettingsHolder body;
    public int kind;

    @Override
    public final Object j(k_2.i_2 method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                k_2.j_2 visitor = (k_2.j_2) obj;
                TelemetryEventHeader telemetryEventHeader = (TelemetryEventHeader) obj2;
                this.header = (ExposureSettings) visitor.h(this.header, telemetryEventHeader.header);
                this.body = (SettingsHolder) visitor.h(this.body, telemetryEventHeader.body);
                int i2 = this.kind;
                int i3 = telemetryEventHeader.kind;
                // kind counts as set only when it is non-zero, both on this message and on the
                // other one.
                this.kind = visitor.f(i2 != 0, i2, i3 != 0, i3);
                return this;
            case 2:
                f_2 input = (f_2) obj;
                d5.i_2 extensionRegistry = (d5.i_2) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int k = input.k();
                        if (k != 0) {
                            k_2.b_2 builder = null;
                            // Tags follow (field << 3) | wireType. 10 and 18 are fields 1 and 2,
                            // length-delimited, and 24 is field 3 as a varint (3 << 3 = 24). Any
                            // other non-zero tag goes to n, and a false result stops reading.
                            if (k == 10) {
                                // The builder is taken from the existing message before the field
                                // is overwritten. A repeated record of the same field is then
                                // combined with the earlier one.
                                if (this.header != null) {
                                    builder = (ExposureSettings.ExposureSettingsBuilder) this.header.c();
                                }
                                ExposureSettings exposureSettings = (ExposureSettings) input.e(ExposureSettings.defaultInstance.l(), extensionRegistry);
                                this.header = exposureSettings;
                                if (builder != null) {
                                    builder.i(exposureSettings);
                                    this.header = (ExposureSettings) builder.g();
                                }
                            } else if (k == 18) {
                                if (this.body != null) {
                                    builder = (SettingsHolder.SettingsHolderBuilder) this.body.c();
                                }
                                SettingsHolder settingsHolder = (SettingsHolder) input.e(SettingsHolder.DEFAULT_INSTANCE.l(), extensionRegistry);
                                this.body = settingsHolder;
                                if (builder != null) {
                                    builder.i(settingsHolder);
                                    this.body = (SettingsHolder) builder.g();
                                }
                            } else if (k != 24) {
                                if (!input.n(k)) {
                                    z = true;
                                }
                            } else {
                                this.kind = input.h();
                            }
                        } else {
                            z = true;
                        }
                    } catch (m_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Rewrapped as m_2 so this path matches the branch above.
                        throw new RuntimeException(new m_2(e2.getMessage()));
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new TelemetryEventHeader();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (TelemetryEventHeader.class) {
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

    static {
        TelemetryEventHeader telemetryEventHeader = new TelemetryEventHeader();
        DEFAULT_INSTANCE = telemetryEventHeader;
        telemetryEventHeader.o();
    }

    public static final class Builder extends k_2.b_2<TelemetryEventHeader, Builder>
            implements q_2 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public void e(g_2 output) throws g_2.c_2 {
        if (this.header != null) {
            output.q(1, getHeader());
        }
        if (this.body != null) {
            output.q(2, getBody());
        }
        int kind = this.kind;
        // A kind of 0 is never written, so it reads back as 0 only because the field starts at 0.
        // a() skips it under the same condition.
        if (kind != 0) {
            output.p(3, kind);
        }
    }

    @Override
    public int a() {
        // Cached size, with -1 meaning not computed. The three conditions below must stay
        // identical to those in e(), or the cached size disagrees with what e() writes.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.header != null) {
            i2 = 0 + g_2.i(1, getHeader());
        }
        if (this.body != null) {
            i2 += g_2.i(2, getBody());
        }
        int kind = this.kind;
        if (kind != 0) {
            i2 += g_2.g(3, kind);
        }
        this.k = i2;
        return i2;
    }

    public ExposureSettings getHeader() {
        ExposureSettings exposureSettings = this.header;
        // Returns the shared default rather than null, so callers need no null check. Test the
        // field directly to tell unset apart from default.
        return exposureSettings == null ? ExposureSettings.defaultInstance : exposureSettings;
    }

    public SettingsHolder getBody() {
        SettingsHolder settingsHolder = this.body;
        return settingsHolder == null ? SettingsHolder.DEFAULT_INSTANCE : settingsHolder;
    }

    // stored values 0..3 map to 1..4; any other value maps to 5 (unrecognized)
    public int getKind() {
        int kind = this.kind;
        int value;
        if (kind == 0) {
            value = 1;
        } else if (kind == 1) {
            value = 2;
        } else if (kind == 2) {
            value = 3;
        } else if (kind == 3) {
            value = 4;
        } else {
            value = 0;
        }
        return value == 0 ? 5 : value;
    }
}
