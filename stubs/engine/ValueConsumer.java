// Stand-in for the Mobile Ads SDK's value consumer.
package engine;

public interface ValueConsumer {
    void accept(Object value);
}
