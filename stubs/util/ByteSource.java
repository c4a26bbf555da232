// Stand-in for Guava's ByteSource type.
package util;

public abstract class ByteSource {
}
