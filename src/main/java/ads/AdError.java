/*
 * Wraps a numeric ad error code whose text is looked up on demand.
 */
package ads;

import com.google.android.play.core.assetpacks.SdkHelpers;

/** An ad request's error code with its message. */
public final class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }

    /**
     * Computed from code on every call, so toString gives the same text.
     */
    public final String getMessage() {
        return SdkHelpers.errorMessage(code);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
