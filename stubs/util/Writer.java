// Stand-in for an internal payload consumer.
package util;

public interface Writer {
    void write(Payload payload);
}
