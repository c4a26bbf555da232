// Stand-in for a minified marker interface (f4.r92); it declares nothing.
package f4;

public interface r92 {
}
