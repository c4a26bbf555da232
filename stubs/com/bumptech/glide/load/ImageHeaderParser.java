// Stand-in for Glide's ImageHeaderParser under the minified method names a_2 calls: d() type of a
// stream, a() type of a buffer, c() orientation (-1 when unknown).
package com.bumptech.glide.load;

import d2.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
	enum ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN }

	ImageType d(InputStream is) throws IOException;

	ImageType a(ByteBuffer byteBuffer) throws IOException;

	int c(InputStream is, b_2 byteArrayPool) throws IOException;
}
