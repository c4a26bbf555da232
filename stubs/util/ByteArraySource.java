// Stand-in for Guava's ByteSource over a byte array.
package util;

public class ByteArraySource extends ByteSource {
    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }
}
