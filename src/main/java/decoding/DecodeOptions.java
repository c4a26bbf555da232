package decoding;

/** Options given to a Decoder; the file decoder reads none. */
public final class DecodeOptions {
}
