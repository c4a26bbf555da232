// Stand-in for Glide's ByteBufferUtil: toFile() writes the buffer to a file.
package com.bumptech.glide.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class ByteBufferUtil {
	public static void toFile(ByteBuffer buffer, File file) throws IOException {
		buffer.rewind();
		try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
			// The channel is never forced to disk here, unlike Glide, which forces it before
			// closing.
			raf.getChannel().write(buffer);
		}
		buffer.rewind();
	}
}
