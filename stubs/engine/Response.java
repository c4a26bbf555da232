// Stand-in for the Mobile Ads SDK's response type.
package engine;

public class Response {
}
