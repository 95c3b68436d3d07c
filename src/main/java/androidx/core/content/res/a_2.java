/*
 * A runnable that, for kind 1, hands a stored privacy state to a consent task; other kinds do
 * nothing.
 */
package androidx.core.content.res;

import com.velvovik.internal.consent.ConsentFlowTask;

/** Merged runnable; kind 1 hands a consent step's result to its task. */
public final class a_2 implements Runnable {
    public final Object target;
    /**
     * Held from construction and delivered unchanged when the runnable runs.
     */
    public final int privacyState;
    public final int kind;

    public a_2(Object target, int privacyState, int kind) {
        this.target = target;
        this.privacyState = privacyState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((ConsentFlowTask) target).setPrivacyState(privacyState);
        }
    }
}
