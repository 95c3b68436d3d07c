/*
 * A mutable settings object for the consent flow; only enabled is set at construction, and the
 * other fields stay null until assigned.
 */
package ads;

import android.app.Activity;

import com.velvovik.internal.consent.ConsentCallback;

/** The consent flow the app asks for: whether it runs, its policy link, and the activity it shows on. */
public class ConsentFlow {
    public boolean enabled;
    public Activity activity;
    public String privacyPolicyUrl;
    public ConsentCallback dismissListener;

    public ConsentFlow(boolean enabled) {
        this.enabled = enabled;
    }
}
