/*
 * A frame layout that tracks, through two flags, whether a scale type and media content have been
 * set. Each setter also checks the delegate of its manager, but only when that manager is present.
 */
package ads.media;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import content.MediaContent;

import internal.MediaContentManager;
import internal.ScaleTypeManager;

import java.util.Objects;

public class MediaView extends FrameLayout {

    public MediaContentManager mediaContentManager;
    public boolean hasMediaContent;

    public ScaleTypeManager scaleTypeManager;
    public boolean hasScaleType;

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
        hasScaleType = true;
        if (scaleTypeManager != null) {
            Objects.requireNonNull((MediaViewDelegate) scaleTypeManager.delegate);
        }

    }

    public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
        // The flag is set before the check. It stays true even when the cast or the null check on
        // the delegate throws.
        hasMediaContent = true;
        if (mediaContentManager != null) {
            Objects.requireNonNull((MediaViewDelegate) mediaContentManager.delegate);
        }
    }

    protected MediaView() {
        super(null);
    }
}
