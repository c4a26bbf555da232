// Stand-in for the Mobile Ads SDK's image scale type holder of a MediaView.
package internal;

public class ScaleTypeManager {
    public Object delegate;
}
