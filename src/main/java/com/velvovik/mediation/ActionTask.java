/*
 * Carries one deferred agent callback to run on whatever thread it is posted to. The mode picks
 * the call to make. The value is used only by modes 12 and 22. Nothing is kept after the run.
 */
package com.velvovik.mediation;

import com.velvovik.internal.content.AdEventHandler;

/**
 * Runs an agent's callback on the thread it was posted to: 0 loaded, 4 dismissed, 11 reset, 12
 * show failed (message), 22 prepared (value).
 */
public final class ActionTask implements Runnable {
    public final MediationAdAgent agent;
    public final int mode;
    public final Object value;

    public ActionTask(MediationAdAgent agent, int mode, Object value) {
        this.agent = agent;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void run() {
        AdEventHandler content = agent.getContentListener();
        // Modes other than these five do nothing. Modes 4 and 12 are dropped when the agent has no
        // content listener. Mode 12 casts value to String.
        switch (mode) {
            case 0:
                agent.onLoadSucceeded();
                break;
            case 4:
                if (content != null) content.onClosed(agent);
                break;
            case 11:
                agent.onReset();
                break;
            case 12:
                if (content != null) content.onShowFailed(agent, (String) value);
                break;
            case 22:
                agent.onPrepared(value);
                break;
            default:
                break;
        }
    }
}
