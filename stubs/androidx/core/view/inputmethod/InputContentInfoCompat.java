// Stand-in for AndroidX Core's InputContentInfoCompat (not served as a jar): content an input
// method commits.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {
    private final Uri uri;
    private final ClipDescription description;

    /**
     * The link URI is dropped; AndroidX keeps it.
     */
    public InputContentInfoCompat(Uri uri, ClipDescription description, Uri linkUri) {
        this.uri = uri;
        this.description = description;
    }

    public Uri getContentUri() {
        return uri;
    }

    public ClipDescription getDescription() {
        return description;
    }
}
