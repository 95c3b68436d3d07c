/*
 * A network's entry in one ad type's auction. It gets a price in one of two ways: from a server
 * OpenRTB answer (sendBidRequest), or from loading its own agent (bindAgent, then onAgentLoaded).
 * Holding a bid means status 1, and the unit then reports to its BiddingManager through
 * notifyBidResponse. Failures go through fail, which clears the status and sends the message to
 * the manager. The winner's agent is set up by prepare and handed over by attachTo; markUsed flags
 * it shown, and the next bid after that starts afresh. Network I/O runs on the SDK worker thread,
 * and its results are posted back to the main thread before any field changes.
 */
package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingManager;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.UnitEventListener;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.sdk.base.CancelableTask;
import com.velvovik.sdk.base.SdkBase;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

import storage.ConfigStorage;

/**
 * A network's unit in the bidding of one ad type. status: 0 no bid, 1 bid received, 2 expired, 3
 * shown. The agent that shows the won ad is created by createAgent.
 */
public abstract class BidResponse extends AgentBase implements UnitEventListener {
    /** Minutes a received bid stays valid. */
    public static int expireDelayMinutes = 30;

    public final int format;
    /**
     * Moves between 0, 1 and 3 in the code shown: onBidReceived sets 1, fail and reset set 0,
     * markUsed sets 3.
     */
    public int status;
    /** The price of the received bid. */
    public double bidPrice;
    public String auctionId = "";
    public MediationAdAgent agent;
    /** The winner's loaded agent, until it is shown. */
    public MediationAdAgent pendingAgent;
    /**
     * Cancelled and cleared by destroy.
     */
    public CancelableTask expireTask;
    /**
     * 0 means the bid never expires in isReady.
     */
    public long expiresAt;
    /** The ad markup and the win URL of a server bid's answer. */
    public String adMarkup;
    public String winNoticeUrl;
    /** The received bid (price, JSON, session) and the id of the impression asked for. */
    public BidInfo bidInfo;
    public String impressionId = "1";
    /** 1 when the bid's price is known, 2 when it is a guess. */
    public int priority;

    protected BidResponse(int format, NetworkInfo networkInfo, String placementId) {
        super(networkInfo, placementId);
        this.format = format;
    }

    /** Asks the network for a bid; the answer comes back to the BiddingManager. */
    public abstract void requestBid(BidRequest request) throws Exception;

    public abstract MediationAdAgent createAgent();

    /**
     * Unlike isReady, this ignores expiresAt.
     */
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
        // Only a win notice (code 0) uses winNoticeUrl. The URL is cleared before it fires, so it
        // fires at most once per bid. For example, price 0.85 turns ${AUCTION_PRICE} into "0.85".
        // A loss notice or an absent URL finishes at once.
        String url = notice.code == 0 ? winNoticeUrl : null;
        if (url != null) {
            winNoticeUrl = null;
            sendWinNotice(url.replace("${AUCTION_PRICE}", String.valueOf(notice.price)), this);
        }
        notice.onNoticeFinished();
    }

    /** A bid is held and has not expired. */
    public boolean isReady() {
        // For example, status 1 with expiresAt already in the past gives false.
        return status == 1 && (expiresAt == 0 || expiresAt > System.currentTimeMillis());
    }

    /** Drops the received bid. */
    public void reset() {
        // Leaves agent, pendingAgent, the expiry and the inherited state untouched.
        status = 0;
        bidPrice = 0.0;
        adMarkup = null;
        winNoticeUrl = null;
        bidInfo = null;
    }

    public final String getAdMarkup() {
        return adMarkup;
    }

    /**
     * The unit holds a bid at the price and tells its bidding group. A bid after the unit's ad was
     * shown starts afresh: the shown agent and the old expiry are dropped.
     */
    public final void onBidReceived(double price) {
        // After a shown ad, destroy cancels the pending expiry task before the new bid is stored.
        if (status == 3) {
            destroy();
            agent = null;
            expiresAt = 0;
        }
        bidPrice = price;
        status = 1;
        // Clears the 4 that onTimeout sets, so a late bid counts again.
        state = 0;
        notifyBidResponse();
    }

    /** Tells the bidding group that this unit's bid ended. */
    public final void notifyBidResponse() {
        MediationUnitCallback manager = getManager();
        // Only a BiddingManager hears; any other manager gets nothing.
        if (manager instanceof BiddingManager) {
            ((BiddingManager) manager).onBidResponse(this);
        }
    }

    /**
     * Posts an OpenRTB bid request on the SDK thread. The first bid of the answer gives the price,
     * the ad markup and the win URL; no bid (204 or an empty seatbid) fails with no fill (3),
     * other answers and errors with a network error (2).
     */
    public final void sendBidRequest(String url, String body) {
        // The blocking HTTP work runs on the worker thread, since Android forbids network calls on
        // the main thread.
        SdkBase.execute(() -> {
            // Stays 2 (network error) when an exception is thrown.
            int code = 2;
            String message;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                if (status == 200) {
                    String text;
                    try (InputStream in = connection.getInputStream()) {
                        text = ConfigStorage.read(in);
                    }
                    JSONObject answer = new JSONObject(text);
                    JSONArray seats = answer.optJSONArray("seatbid");
                    // Only the first seat's bid list is read.
                    JSONArray bids = seats != null && seats.length() > 0 ? seats.getJSONObject(0).optJSONArray("bid") : null;
                    if (bids != null && bids.length() > 0) {
                        JSONObject bid = bids.getJSONObject(0);
                        // A missing or non-numeric price throws, which is caught as a network
                        // error (2).
                        double price = bid.getDouble("price");
                        String markup = bid.optString("adm", null);
                        String burl = bid.optString("burl", null);
                        BidInfo info = new BidInfo(price);
                        info.json = bid;
                        info.sessionId = answer.optString("id");
                        // The fields are set on the main thread just before onBidReceived, so the
                        // manager sees the markup and URL together with the price.
                        SdkBase.post(() -> {
                            bidInfo = info;
                            adMarkup = markup;
                            winNoticeUrl = burl;
                            onBidReceived(price);
                        });
                        // Skips the failure report below.
                        return;
                    }
                    code = 3;
                    message = "No bid";
                } else {
                    // For example, 204 gives code 3 and "No bid", while 500 gives code 2 and
                    // "Response code 500".
                    code = status == 204 ? 3 : 2;
                    message = status == 204 ? "No bid" : "Response code " + status;
                }
            } catch (Throwable e) {
                message = e.toString();
            }
            // Effectively final copies for the posted lambda.
            int failCode = code;
            String failMessage = message;
            SdkBase.post(() -> {
                // A delay of -1 asks for the growing retry delay.
                fail(failCode, -1, failMessage);
                notifyBidResponse();
            });
        });
    }

    /**
     * A client bid: the unit loads its agent itself (for the bidding group as its manager) and
     * hears its load.
     */
    public final void bindAgent(MediationAdAgent agent, MediationUnitCallback callback) {
        this.agent = agent;
        // The agent is set up with the price held now, which is 0 before any bid.
        agent.setup(callback, getPrice(), info);
    }

    /** A client bid's agent has loaded: bidInfo holds its price, which becomes the bid. */
    public void onAgentLoaded(MediationAdAgent agent) {
        // With no bidInfo the bid is stored at 0.0.
        onBidReceived(bidInfo != null ? bidInfo.price : 0.0);
    }

    /** A client bid failed with the parsed error's code and message. */
    public final void onBidFailed(com.velvovik.internal.consent.MediaStreamExtractor error) {
        // The error's index becomes the code, and its data the message; String.valueOf turns null
        // into "null".
        fail(error.index, -1, String.valueOf(error.data));
        notifyBidResponse();
    }

    /** The auction is over for this unit: its bid is dropped. */
    public final void complete() {
        reset();
    }

    /** The id of the received bid, null when the network has none. */
    public String getBidId() {
        return null;
    }

    /** The bid failed before it was asked for. */
    public void fail(String message) {
        fail(0, -1, message);
        notifyBidResponse();
    }

    /** Fires a win notice URL on the SDK thread; a failure is logged to unit when given. */
    public static void sendWinNotice(String url, BidResponse unit) {
        // Only the response code is fetched, and the body is never read. With a null unit a
        // failure passes silently.
        SdkBase.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Throwable e) {
                if (unit != null) unit.logMessage("Win notice failed: " + e);
            }
        });
    }

    /** Whether this network's bid also covers the cross-mediated network with the given reason. */
    public boolean enableCrossMediation(NetworkInfo info, String reason) {
        return false;
    }

    public final void logMessage(String message) {
        MediationUnitCallback manager = getManager();
        if (manager != null) {
            // Messages reach the manager as onAdFailed calls. Without a manager they are dropped.
            manager.onAdFailed(message, this);
        }
    }

    /** The bid failed; the unit waits delay ms (or the growing retry delay for -1) to bid again. */
    public void fail(int code, int delay, String message) {
        // Status goes to 0 first, so isAvailable and isReady turn false.
        status = 0;
        applyFailure(delay, message);
        logMessage("Bid failed: " + message);
    }

    /** Takes the winner's agent to load it for the manager. */
    public final void prepare(MediationAdAgent agent, BiddingManager manager) {
        // The same manager is both the agent's callback and the one it loads for.
        this.agent = agent;
        this.pendingAgent = agent;
        agent.setup(manager, getPrice(), info);
    }

    /** Hands the winner's loaded agent to the manager for showing. */
    public final void attachTo(MediationAdAgent agent, BiddingManager manager) {
        this.agent = agent;
        // Unlike prepare, this does not call setup; the manager becomes both the agent's manager
        // and its load listener.
        agent.setManager(manager);
        agent.setLoadListener(manager);
    }

    public final void markUsed() {
        // Status 3 makes the next onBidReceived destroy and drop this agent.
        status = 3;
    }

    public void destroy() {
        // Cancelling a task that already ran has no effect.
        CancelableTask task = expireTask;
        if (task != null) task.cancel();
        expireTask = null;
    }

    /** The bid or the winner's load timed out; the bidding goes on without it. */
    @Override
    public void onTimeout() {
        // status is left as is, so a bid already held stays held.
        state = 4;
        errorMessage = "Timeout";
        notifyBidResponse();
    }

    /** The agent that timed out loaded after all. */
    @Override
    public void onUnitLoaded(MediationAdAgent unit) {
        // Keeps the late agent as pending and clears the timeout state.
        pendingAgent = unit;
        state = 0;
        // The agent of a client bid that waits for its price.
        if (status == 0 && unit == agent) onAgentLoaded(unit);
    }

    @Override
    public void onUnitFailed(MediationAdAgent unit) {
        // Only a failure of this unit's own agent before any bid counts. Failures of other agents,
        // or after a bid, are ignored.
        if (status == 0 && unit == agent) {
            fail(unit.errorCode, -1, unit.errorMessage);
            notifyBidResponse();
        }
    }
}
