/*
 * Delivers a stored load failure to an agent when run, supplying a message from the error code
 * when none was given.
 */
package com.velvovik.mediation;

import com.google.android.play.core.assetpacks.SdkHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class AgentErrorTask implements Runnable {
    public final MediationAdAgent agent;
    public final String errorMessage;
    public final int errorCode;
    public final int retryDelay;

    public AgentErrorTask(MediationAdAgent agent, String errorMessage, int errorCode, int retryDelay) {
        this.agent = agent;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.retryDelay = retryDelay;
    }

    @Override
    public final void run() {
        MediationAdAgent agent = this.agent;
        Intrinsics.checkNotNullParameter(agent, "this$0");
        String errorMessage = this.errorMessage;
        int errorCode = this.errorCode;
        // A null message is replaced by SdkHelpers.errorMessage for the same code, so onLoadFailed
        // always receives the code, the retry delay and a message.
        String message = errorMessage == null ? SdkHelpers.errorMessage(errorCode) : errorMessage;
        agent.onLoadFailed(errorCode, this.retryDelay, message);
    }
}
