package androidx.core.content.res;

import com.velvovik.internal.consent.ConsentFlowTask;

/** Merged runnable; kind 1 hands a consent step's result to its task. */
public final class a_2 implements Runnable {
    public final Object a;
    public final int b;
    public final int c;

    public a_2(Object target, int arg, int kind) {
        this.a = target;
        this.b = arg;
        this.c = kind;
    }

    @Override
    public final void run() {
        if (c == 1) {
            ((ConsentFlowTask) a).setPrivacyState(b);
        }
    }
}
