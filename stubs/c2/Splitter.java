// Stand-in for Guava's Splitter; no member is called.
package c2;

public class Splitter {
}
