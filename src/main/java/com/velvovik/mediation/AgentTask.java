/*
 * Runs one of three deferred actions on an AdWrapper, chosen by type: 0 handles an initialization
 * timeout, 1 expires the wrapper, and any other value resets a failed initialization.
 */
package com.velvovik.mediation;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AgentTask implements Runnable {
    public final int type;
    public final AdWrapper wrapper;

    public AgentTask(AdWrapper wrapper, int type) {
        this.type = type;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        int type = this.type;
        AdWrapper wrapper = this.wrapper;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(wrapper, "this$0");
                try {
                    // The timeout is delivered only while the wrapper is still in state 2 and not
                    // initialized, so a timer that fires after initialization finished does
                    // nothing. Errors thrown by the handler are logged rather than rethrown.
                    if (!wrapper.isInitialized() && wrapper.state == 2) {
                        wrapper.onInitializeTimeout();
                    }
                } catch (Throwable e) {
                    Log.e("CAS.AI", wrapper.name + " Initialization timeout error" + ": " + e.getClass().getName(), e);
                }
                return;
            case 1:
                AdWrapper.expire(wrapper);
                return;
            default:
                Intrinsics.checkNotNullParameter(wrapper, "this$0");
                // A failed initialization goes back to the pending state
                if (wrapper.state == 5) {
                    wrapper.state = 1;
                    wrapper.errorMessage = null;
                }
                return;
        }

    }
}
