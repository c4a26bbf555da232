// Stand-in for the Mobile Ads SDK's payload type.
package engine;

public class Payload {
}
