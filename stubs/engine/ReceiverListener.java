// Stand-in for the Mobile Ads SDK's receiver listener type.
package engine;

public interface ReceiverListener {
}
