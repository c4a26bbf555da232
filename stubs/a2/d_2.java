// Stand-in for Glide's minified Encoder (a2.d_2): c() encodes data to a file.
package a2;

import java.io.File;

public interface d_2 {
	boolean c(Object data, File file, h_2 options);
}
