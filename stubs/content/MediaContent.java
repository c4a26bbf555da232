// Stand-in for the Mobile Ads SDK's MediaContent type.
package content;

public interface MediaContent {
}
