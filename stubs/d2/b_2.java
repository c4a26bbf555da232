// Stand-in for Glide's minified ArrayPool (d2.b_2); no member is called.
package d2;

public interface b_2 {
}
