package app.play.common;

import java.util.Arrays;

public final class ByteArrayCertificateHash extends CertificateHash {
    public final byte[] bytes;

    /**
     * Input must hold at least 25 bytes; the full array is still stored and returned by getBytes.
     */
    public ByteArrayCertificateHash(byte[] bytes) {
        // The hash is taken over the first 25 bytes only.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override // app.play.common.CertificateHash
    public final byte[] getBytes() {
        return this.bytes;
    }
}
