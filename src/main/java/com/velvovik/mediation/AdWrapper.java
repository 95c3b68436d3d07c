/*
 * Runs a network SDK's start once and tells every waiting WrapperListener how it ended. initialize
 * registers the listener and moves state to 2. It posts a timeout task and then calls initMain.
 * The subclass, or the default, reports through onInitialized, which takes the result only while
 * an attempt is in progress. onInitializeTimeout may end the attempt instead. Either way all
 * waiters are told once and the list is emptied. The waiting list is also the lock for state and
 * errorMessage. Format init methods throw NotSupportedError unless a subclass overrides them.
 */
package com.velvovik.mediation;

import android.content.Context;
import android.util.Log;

import com.velvovik.internal.impl.AppOpenAdAdapter;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.sdk.base.SdkBase;

import errors.NotSupportedError;

import java.util.ArrayList;

/**
 * A network adapter: initialises the network's SDK once and creates the network's agents.
 * state: 0 initialised, 1 pending, 2 initialising, 3 error, 4 timeout, 5 init failed, 6 not
 * supported, 7 ignored, 8 skipped. Subclasses start the SDK in initMain and report through
 * onInitialized.
 */
public abstract class AdWrapper {
    /** Initialisation time limit in ms before onInitializeTimeout. */
    public static final int INIT_TIMEOUT = 30000;

    public final String name;
    /**
     * Starts at 1 (pending) until initialize is first called.
     */
    public int state = 1;
    public String errorMessage;
    /**
     * Listeners waiting for the current attempt; also the monitor that guards state and
     * errorMessage.
     */
    private final ArrayList<WrapperListener> waiting = new ArrayList<>();

    protected AdWrapper(String name) {
        this.name = name;
    }

    public String getNet() {
        return name;
    }

    public boolean isInitialized() {
        return state == 0;
    }

    public final int getState$com_velvovik_sdk_android() {
        return state;
    }

    public final String getErrorMessage$com_velvovik_sdk_android() {
        return errorMessage;
    }

    /** Starts initialising (once); listener hears when it ends. */
    public final void initialize$com_velvovik_sdk_android(WrapperListener listener) {
        // An initialised wrapper answers at once. A listener already waiting is not added twice. A
        // call while state is 2 only joins the wait, so initMain runs once per attempt. Any other
        // state (pending, error, timeout, failed) starts a fresh attempt.
        synchronized (waiting) {
            if (isInitialized()) {
                listener.onWrapperReady(this);
                return;
            }
            if (!waiting.contains(listener)) {
                waiting.add(listener);
            }
            if (state == 2) {
                return;
            }
            state = 2;
            errorMessage = null;
        }
        // Posted before initMain, because initMain may report synchronously. The posted task is
        // not kept, so nothing here takes it back.
        SdkBase.postDelayed(INIT_TIMEOUT, new AgentTask(this, 0));
        try {
            initMain();
        } catch (Throwable e) {
            Log.e("CAS.AI", name + " Initialization failed", e);
            onInitialized(e.toString());
        }
    }

    /** Starts the network's SDK; the default has nothing to start. */
    protected void initMain() {
        onInitialized(null);
    }

    /** The network's SDK has started (error null) or failed with error. */
    public final void onInitialized(String error) {
        synchronized (waiting) {
            // A report outside an attempt, such as after a timeout or a repeat call, is ignored.
            // For example, error "x" while state is 2 gives state 5 and errorMessage "x".
            if (state != 2) {
                return;
            }
            state = error == null ? 0 : 5;
            errorMessage = error;
        }
        notifyWaiting();
    }

    public void onInitializeTimeout() {
        synchronized (waiting) {
            state = 4;
            errorMessage = "Initialization timeout";
        }
        notifyWaiting();
    }

    /**
     * Copies and clears the list under the lock, then calls listeners outside it. A listener that
     * calls initialize again joins a new list instead of this one. One listener's throw is logged
     * and does not stop the rest.
     */
    private void notifyWaiting() {
        ArrayList<WrapperListener> listeners;
        synchronized (waiting) {
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (WrapperListener listener : listeners) {
            try {
                listener.onWrapperReady(this);
            } catch (Throwable e) {
                Log.e("CAS.AI", name + " Initialization listener failed", e);
            }
        }
    }

    /** A timed-out initialisation may be tried again. */
    public static void expire(AdWrapper wrapper) {
        // Only a timed-out wrapper goes back to pending. A failed start (5) keeps its state and
        // error.
        if (wrapper.state == 4) {
            wrapper.state = 1;
            wrapper.errorMessage = null;
        }
    }

    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        throw new NotSupportedError(0);
    }

    public MediationAdAgent initInterstitial(NetworkInfo info) {
        throw new NotSupportedError(0);
    }

    public MediationAdAgent initRewarded(NetworkInfo info) {
        throw new NotSupportedError(0);
    }

    /**
     * A bidding unit for the format, or null when the network is not bid; by default the unit of
     * another mediation its settings name.
     */
    public BidResponse initBidding(int format, com.velvovik.internal.mediation.NetworkInfo info, ads.AdSize size)
            throws org.json.JSONException {
        return info.createSettings().createBidder(info);
    }

    /** Checks the app's setup for the network before it is initialised. */
    public void validateBeforeInit() {
    }

    public AppOpenAdAgent initAppOpenAd(String adUnitId, AppOpenAdAdapter adapter) {
        return null;
    }

    /** Called in processes other than the app's main one. */
    public void onInitSecondProcess(Context context) {
    }
}
