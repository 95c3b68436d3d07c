package ads;

import com.google.android.play.core.assetpacks.q0_2;

/** An ad request's error code with its message. */
public final class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }

    public final String getMessage() {
        return q0_2.U(code);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
