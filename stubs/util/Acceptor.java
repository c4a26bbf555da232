// Stand-in for Play services' internal one-argument consumer.
package util;

public interface Acceptor {
    void accept(Object value);
}
