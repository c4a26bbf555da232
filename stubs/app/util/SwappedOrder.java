// Stand-in for a marker class that only selects CallbackHolder's swapped constructor.
package app.util;

public final class SwappedOrder {
}
