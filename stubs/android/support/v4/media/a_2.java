// Stand-in for a minified marker class that only selects CallbackHolder's swapped constructor.
package android.support.v4.media;

public final class a_2 {
}
