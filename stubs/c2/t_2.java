// Stand-in for a minified Guava Splitter (c2.t_2); no member is called.
package c2;

public class t_2 {
}
