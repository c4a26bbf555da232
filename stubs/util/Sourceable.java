// Stand-in for an internal supplier of a Guava-style ByteSource.
package util;

public interface Sourceable {
    ByteSource toSource();
}
