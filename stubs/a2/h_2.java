// Stand-in for Glide's minified Options (a2.h_2); no member is called.
package a2;

public class h_2 {
}
