package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingManager;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.UnitEventListener;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.sdk.base.CancelableTask;

/**
 * A network's unit in the bidding of one ad type. status: 0 no bid, 1 bid received, 2 expired, 3
 * shown. The agent that shows the won ad is created by createAgent.
 */
public abstract class BidResponse extends AgentBase implements UnitEventListener {
    /** Minutes a received bid stays valid. */
    public static int expireDelayMinutes = 30;

    public final int format;
    public int status;
    /** The price of the received bid. */
    public double bidPrice;
    public String auctionId = "";
    public MediationAdAgent agent;
    /** The winner's loaded agent, until it is shown. */
    public MediationAdAgent pendingAgent;
    public CancelableTask expireTask;
    public long expiresAt;

    protected BidResponse(int format, NetworkInfo networkInfo, String placementId) {
        super(networkInfo, placementId);
        this.format = format;
    }

    /** Asks the network for a bid; the answer comes back to the BiddingManager. */
    public abstract void requestBid(BidRequest request) throws Exception;

    public abstract MediationAdAgent createAgent();

    public boolean isAvailable() {
        return status == 1;
    }

    @Override
    public double getPrice() {
        return bidPrice;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /** The bidding group this unit reports to. */
    public final void setManager(BiddingManager manager) {
        super.setManager(manager);
    }

    public final MediationUnitCallback getCallback() {
        return getManager();
    }

    public final String getId() {
        return getUnitName();
    }

    /** A bid that was received is told how the auction ended. */
    public boolean isNoticeRequired() {
        return status == 1;
    }

    /** Sends the notice to the network; without a notice URL it is done at once. */
    public void sendNotice(BidBase notice) {
        notice.onNoticeFinished();
    }

    /** Whether this network's bid also covers the cross-mediated network with the given reason. */
    public boolean enableCrossMediation(NetworkInfo info, String reason) {
        return false;
    }

    public final void logMessage(String message) {
        MediationUnitCallback manager = getManager();
        if (manager != null) {
            manager.onAdFailed(message, this);
        }
    }

    /** The bid failed; the unit waits delay ms (or the growing retry delay for -1) to bid again. */
    public void fail(int code, int delay, String message) {
        status = 0;
        applyFailure(delay, message);
        logMessage("Bid failed: " + message);
    }

    /** Takes the winner's agent to load it for the manager. */
    public final void prepare(MediationAdAgent agent, BiddingManager manager) {
        this.agent = agent;
        this.pendingAgent = agent;
        agent.setup(manager, getPrice(), info);
    }

    /** Hands the winner's loaded agent to the manager for showing. */
    public final void attachTo(MediationAdAgent agent, BiddingManager manager) {
        this.agent = agent;
        agent.setManager(manager);
        agent.setLoadListener(manager);
    }

    public final void markUsed() {
        status = 3;
    }

    public void destroy() {
        CancelableTask task = expireTask;
        if (task != null) task.cancel();
        expireTask = null;
    }

    /** The bid or the winner's load timed out; the bidding goes on without it. */
    @Override
    public void onTimeout() {
        state = 4;
        errorMessage = "Timeout";
        MediationUnitCallback manager = getManager();
        if (manager instanceof BiddingManager) {
            ((BiddingManager) manager).onBidResponse(this);
        }
    }

    /** The agent that timed out loaded after all. */
    @Override
    public void onUnitLoaded(MediationAdAgent unit) {
        pendingAgent = unit;
        state = 0;
    }

    @Override
    public void onUnitFailed(MediationAdAgent unit) {
    }
}
