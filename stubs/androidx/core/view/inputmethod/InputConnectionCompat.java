// Stand-in for AndroidX Core's InputConnectionCompat (not served as a jar): committed content is
// handed to the view's receive-content call.
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public final class InputConnectionCompat {
    public interface OnCommitContentListener {
        boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts);
    }

    /** Hands the content to the view; true when the view took all of it. */
    public static boolean a(View view, InputContentInfoCompat info, int flags, Bundle opts) {
        // Flags are ignored, so no read permission is requested, unlike AndroidX.
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfo payload = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD).setExtras(opts).build();
        return view.performReceiveContent(payload) == null;
    }
}
