// Stand-in for Glide's Options; no member is called.
package com.bumptech.glide.load;

public class Options {
}
