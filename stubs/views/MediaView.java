// Stand-in for myTarget's native media view (renamed into a one-segment package): a FrameLayout.
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public float getMediaAspectRatio() {
        return 0f;
    }
}
