// Stand-in for Glide's ImageHeaderParser: getType() of a stream or a buffer, getOrientation() (-1 when
// unknown).
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
	enum ImageType { GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN }

	ImageType getType(InputStream is) throws IOException;

	ImageType getType(ByteBuffer byteBuffer) throws IOException;

	int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
