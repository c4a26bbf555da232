// Stand-in for Glide's ArrayPool; no member is called.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
