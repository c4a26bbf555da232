/*
 * Holds a certificate's bytes for comparison. The constructor hashes a 25-byte array once, and
 * subclasses supply the full bytes through getBytes. equals accepts any CertData whose hash
 * matches and whose unwrapped bytes equal getBytes(), and hashCode returns the same stored hash.
 */
package app.play.common;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import internal.CertData;
import internal.CertDataStub;
import internal.Preconditions;

public abstract class CertificateHash extends CertDataStub {
    public final int hash;

    public CertificateHash(byte[] bytes) {
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte; Java requires every platform to support
     * it, so the exception is treated as impossible.
     */
    public static byte[] toIsoBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override // internal.CertData
    public final int getHash() {
        return this.hash;
    }

    public abstract byte[] getBytes();

    @Override // internal.CertData
    public final IObjectWrapper getWrappedBytes() {
        return new ObjectWrapper<>(getBytes());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        IObjectWrapper wrapped;
        if (obj != null && (obj instanceof CertData)) {
            try {
                CertData other = (CertData) obj;
                // The stored hash is compared first, so the other side's bytes are fetched only on
                // a match; a RemoteException from either call counts as not equal.
                if (other.getHash() == this.hash && (wrapped = other.getWrappedBytes()) != null) {
                    return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(wrapped));
                }
                return false;
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
