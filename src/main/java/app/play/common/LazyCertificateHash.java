/*
 * Computes the full certificate bytes on demand via computeBytes and caches them weakly; the hash
 * still comes from the 25 bytes given to the constructor.
 */
package app.play.common;

import java.lang.ref.WeakReference;

public abstract class LazyCertificateHash extends CertificateHash {
    /**
     * Shared reference whose get() returns null, so the first getBytes call computes the bytes.
     */
    public static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes;

    public LazyCertificateHash(byte[] bytes) {
        super(bytes);
        this.cachedBytes = emptyRef;
    }

    public abstract byte[] computeBytes();

    @Override // app.play.common.CertificateHash
    public final byte[] getBytes() {
        // The bytes are held weakly and computed again once collected.
        synchronized (this) {
            byte[] bytes = this.cachedBytes.get();
            if (bytes != null) {
                return bytes;
            }
            byte[] computed = computeBytes();
            this.cachedBytes = new WeakReference<>(computed);
            return computed;
        }
    }
}
