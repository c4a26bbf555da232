// Stand-in for the Mobile Ads SDK's request type.
package engine;

public class Request {
}
