// Stand-in for the Mobile Ads SDK's native media view delegate type.
package ads.media;

public class MediaViewDelegate {
}
