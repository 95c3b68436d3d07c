/*
 * Cancelable task whose mode is fixed by the constructor. In the timeout form, schedule cancels
 * any pending run, marks the unit loading, holds it weakly and posts this task with a fifth of the
 * configured timeout as delay. When it runs, it clears its state and calls onTimeout if the unit
 * is still alive. In the Message form, it counts as scheduled while its message's obj is this task
 * and a handler is set. Running it dispatches the message; cancelling it zeroes arg1 and drops
 * pending callbacks and messages tagged with this task.
 */
package com.velvovik.internal.mediation;

import android.os.Handler;
import android.os.Message;

import com.velvovik.mediation.AgentBase;
import com.velvovik.sdk.base.CancelableTask;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

import config.RemoteConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 holds a weak unit reference and fires its timeout; mode 1 wraps a handler message.
 */
public class WeakUnitTimer implements CancelableTask {

    public final int mode;
    public Handler handler;
    public Object target;

    public WeakUnitTimer() {
        mode = 0;
    }

    public WeakUnitTimer(Message message) {
        mode = 1;
        this.target = message;
        handler = message.getTarget();
    }

    public final boolean isScheduled() {
        switch (mode) {
            case 0: {
                // A timeout counts as scheduled only while its unit is still reachable; run clears
                // the reference, so afterwards this is false.
                Reference ref = (WeakReference) this.target;
                return (ref != null ? (AgentBase) ref.get() : null) != null;
            }
            default:
                return handler != null && Intrinsics.areEqual(((Message) this.target).obj, this);
        }
    }

    public final void schedule(AgentBase unit) {
        // Cancelling first keeps at most one pending timeout per timer.
        cancel();
        unit.markLoading();
        this.target = new WeakReference(unit);
        // If delayMillis returns 10000, the timeout fires after 2000.
        SdkBase.runDelayed(SdkHelpers.delayMillis(RemoteConfig.timeout) / 5, this);
    }

    @Override
    public final void cancel() {
        switch (mode) {
            case 0: {
                this.target = null;
                Handler handler = this.handler;
                if (handler != null) {
                    // Only the handler last given through setHandler is told to remove this task.
                    handler.removeCallbacks(this);
                }
                this.handler = null;
                return;
            }
            default:
                if (isScheduled()) {
                    ((Message) this.target).arg1 = 0;
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(this);
                    }
                    this.handler = null;
                }
        }
    }

    public final boolean isTargeting(AgentBase unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Reference ref = (WeakReference) this.target;
        AgentBase agent = ref != null ? (AgentBase) ref.get() : null;
        // An empty or collected reference matches any unit, so a timer holding nothing reports
        // true.
        return agent == null || Intrinsics.areEqual(agent, unit);
    }

    @Override
    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The handler is cleared because the post has fired and there is nothing left to
                // remove.
                this.handler = null;
                Reference ref = (WeakReference) this.target;
                AgentBase agent = ref != null ? (AgentBase) ref.get() : null;
                if (agent != null) {
                    agent.onTimeout();
                }
                this.target = null;
                return;
            }
            default:
                // A cancelled wrapper no longer has this task as obj or has no handler, so its
                // message is not dispatched.
                if (isScheduled()) {
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.dispatchMessage((Message) this.target);
                    }
                }
        }
    }
}
