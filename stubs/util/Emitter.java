// Stand-in for an internal key/value consumer.
package util;

public interface Emitter {
    void emit(Object key, Object value);
}
