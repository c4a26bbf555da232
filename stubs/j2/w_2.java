// Stand-in for Glide's minified RecyclableBufferedInputStream (j2.w_2): a buffered stream with mark
// support; the pool is not used.
package j2;

import d2.b_2;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class w_2 extends BufferedInputStream {
	public w_2(InputStream in, b_2 byteArrayPool) { super(in); }
}
