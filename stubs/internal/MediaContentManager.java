// Stand-in for the Mobile Ads SDK's media content holder of a MediaView.
package internal;

public class MediaContentManager {
    public Object delegate;
}
