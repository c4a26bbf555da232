// Stand-in for Glide's Encoder: encode() writes data to a file.
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder {
	boolean encode(Object data, File file, Options options);
}
