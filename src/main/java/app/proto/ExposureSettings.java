package app.proto;

import app.play.common.ModeTypes;
import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ExposureSettings extends d5.k_2<ExposureSettings, ExposureSettings.ExposureSettingsBuilder> implements d5.q_2 {
    public static final ExposureSettings defaultInstance;
    public static volatile d5.s_2<ExposureSettings> PARSER;
    public int format_;
    public int mode_;
    public d5.e_2 payload_ = d5.e_2.j;

    public int getMode() {
        int mode = ModeTypes.fromProtoValue(mode_);
        // Zero from fromProtoValue is mapped to 5, so callers never see 0 and an unset field reads
        // as 5.
        return mode == 0 ? 5 : mode;
    }

    public int getFormat() {
        int format = HashTypes.fromProtoValue(format_);
        // Same rule as getMode: a zero from HashTypes.fromProtoValue comes back as 5.
        return format == 0 ? 5 : format;
    }

    @Override
    public void e(d5.g_2 outputStream) throws d5.g_2.c_2 {
        // Fields holding 0 or an empty payload are not written, so writing a default instance
        // produces no bytes.
        if (mode_ != 0) {
            outputStream.p(1, mode_);
        }

        if (format_ != 0) {
            outputStream.p(2, format_);
        }

        if (!payload_.isEmpty()) {
            outputStream.o(11, payload_);
        }
    }

    @Override
    public int a() {
        // k caches the computed size, with -1 meaning not yet computed. A field changed after the
        // first call leaves a stale size here.
        int size = k;
        if (size != -1) return size;

        size = 0;

        // Each check here must match the one in e(), or the cached size and the written bytes
        // disagree.
        if (mode_ != 0) {
            size += d5.g_2.g(1, mode_);
        }

        if (format_ != 0) {
            size += d5.g_2.g(2, format_);
        }

        if (!payload_.isEmpty()) {
            size += d5.g_2.f(11, payload_);
        }

        k = size;
        return size;
    }

    @Override
    public final Object j(d5.k_2.i_2 method, Object arg1, Object arg2) {
        // The ordinal selects the operation. Case 2 reads fields from a stream into this instance,
        // and case 7 builds the shared parser lazily.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                d5.k_2.j_2 visitor = (d5.k_2.j_2) arg1;
                ExposureSettings other = (ExposureSettings) arg2;
                // The flags passed to the visitor are "is set" tests: nonzero for ints, not the
                // shared empty value j for bytes.
                mode_ = visitor.f(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                format_ = visitor.f(format_ != 0, format_, other.format_ != 0, other.format_);

                payload_ = visitor.e(payload_ != d5.e_2.j, payload_,
                        other.payload_ != d5.e_2.j, other.payload_);

                return this;
            }
            case 2: {
                d5.f_2 input = (d5.f_2) arg1;
                d5.i_2 registry = (d5.i_2) arg2;

                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.k();

                        // A tag is field number times 8 plus the wire type. Here 8 is field 1
                        // varint, 16 is field 2 varint, and 90 is field 11 length-delimited
                        // (11*8+2). Tag 0 marks end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            mode_ = input.h();
                        } else if (tag == 16) {
                            format_ = input.h();
                        } else if (tag == 90) {
                            payload_ = input.d();
                        } else {
                            // Unknown tags are skipped; the loop stops only when n reports that
                            // the field cannot be skipped.
                            if (!input.n(tag)) {
                                done = true;
                            }
                        }

                    } catch (d5.m_2 e) {
                        // Checked parse errors are rethrown as RuntimeException, so callers see an
                        // unchecked exception.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new d5.m_2(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;

            case 4:
                return new ExposureSettings();

            case 5:
                return new ExposureSettingsBuilder();

            case 6:
                break;

            case 7: {
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (ExposureSettings.class) {
                        if (PARSER == null) {
                            PARSER = new d5.k_2.c_2<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }

            default:
                throw new UnsupportedOperationException();
        }

        return defaultInstance;
    }

    static {
        ExposureSettings instance = new ExposureSettings();

        defaultInstance = instance;

        // The default instance is marked immutable by o() before anything else can reach it.
        instance.o();
    }

    public static final class ExposureSettingsBuilder extends d5.k_2.b_2<ExposureSettings, ExposureSettings.ExposureSettingsBuilder> implements d5.q_2 {

        public ExposureSettingsBuilder() {

            super(ExposureSettings.defaultInstance);
        }
    }
}
