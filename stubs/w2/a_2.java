// Stand-in for Glide's minified ByteBufferUtil (w2.a_2): d() is toFile, writing the buffer to a file.
package w2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class a_2 {
	public static void d(ByteBuffer buffer, File file) throws IOException {
		buffer.rewind();
		try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
			raf.getChannel().write(buffer);
		}
		buffer.rewind();
	}
}
