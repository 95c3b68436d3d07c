/*
 * Runs one bidding round on the posted thread. run walks the manager's units in array order,
 * passes the prices of available units to the mediation request, and per pass asks at most one
 * unit either to bid or to wait for its network wrapper to initialize. onWrapperReady posts the
 * loader again after a wrapper initializes, and BiddingManager.onBidResponse posts it again after
 * a bid arrives, so the round moves forward one post at a time. When a pass reaches the last unit,
 * the loader detaches from the manager and calls loadNextUnit on the request.
 */
package com.velvovik.internal.bidding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.WrapperListener;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

public final class BiddingLoader implements Runnable, WrapperListener {

    public BiddingManager manager;
    /**
     * The same bid request serves every unit in the round. Each bidder gets the current best price
     * and the request's uniqueId as its auction id.
     */
    public final BidRequest loadContext;

    public BiddingLoader(BiddingManager manager, Context context) {
        this.manager = manager;
        manager.getAdSize();
        this.loadContext = new BidRequest(context);
    }

    @Override
    public final void onWrapperReady(AdWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        // Posts the round again so the unit whose wrapper just initialized is reached once more
        // and can now bid.
        SdkBase.post(this);
    }

    @Override
    public final void run() {
        BiddingManager current = manager;
        if (current == null) return;
        // While services defer this loader or the bid request is scheduled, the pass ends without
        // touching any unit.
        if (Services.deferUntilReady(this)) {
            current.getLogTag();
        } else if (loadContext.isScheduled()) {
            current.getLogTag();
        } else {
            for (BidResponse unit : current.units) {
                int state = unit.state;
                // A unit in state 2 ends the pass at once and leaves the loader attached to the
                // manager, so a later post continues the round.
                if (state == 2) {
                    return;
                }
                l2 : {
                    // Only units below state 4 whose loadTime has passed are handled. Available
                    // ones just raise the request's best price, so later bidders in the same pass
                    // see that price.
                    if (!(state < 4 && unit.loadTime < System.currentTimeMillis())) {
                    } else if (unit.isAvailable()) {
                        double price = unit.getPrice();
                        BiddingManager owner = manager;
                        if (owner != null) {
                            MediationRequest request = owner.controller;
                            if (request != null) {
                                request.updateBestPrice(price);
                            }
                        }
                    } else {
                        // A unit whose network has no wrapper is skipped.
                        AdWrapper wrapper = SdkHelpers.getWrapper(unit.getNetwork());
                        if (wrapper != null) {
                            // Every path reports the unit to the manager before leaving this block
                            l3 : {
                                l4 : {
                                    try {
                                        // With an initialized wrapper the unit bids and is
                                        // reported, then the pass returns, so each post issues at
                                        // most one bid.
                                        if (wrapper.isInitialized()) {
                                            unit.setManager(manager);
                                            loadContext.price = current.controller.bestPrice;
                                            loadContext.attach(unit);
                                            String uniqueId = loadContext.uniqueId;
                                            Intrinsics.checkNotNullParameter(uniqueId, "<set-?>");
                                            unit.auctionId = uniqueId;
                                            unit.requestBid(loadContext);
                                            break l3 ;
                                        }
                                        // Wrapper states other than 1 and 2 store the wrapper's
                                        // error message, or one derived from its state, and the
                                        // pass moves on to the next unit.
                                        if (wrapper.getState$com_velvovik_sdk_android() != 2
                                                && wrapper.getState$com_velvovik_sdk_android() != 1) {
                                            wrapper.getErrorMessage$com_velvovik_sdk_android();
                                            String message = wrapper.getErrorMessage$com_velvovik_sdk_android();
                                            if (message == null) {
                                                message = SdkHelpers.errorMessage(wrapper.getState$com_velvovik_sdk_android());
                                            }
                                            unit.errorMessage = message;
                                            break l4 ;
                                        }
                                        // For wrapper states 1 and 2 the unit is put in state 1
                                        // and this loader becomes the init listener. The pass
                                        // returns, and onWrapperReady resumes it.
                                        unit.errorMessage = "Initialize";
                                        unit.state = 1;
                                        wrapper.initialize$com_velvovik_sdk_android(this);
                                    } catch (Throwable e2) {
                                        try {
                                            // A throw fails the unit and the pass continues with
                                            // the next unit. If fail itself throws, the unit is
                                            // still reported before the error is rethrown.
                                            unit.fail(0, 360000, e2.toString());
                                            break l4 ;
                                        } catch (Throwable e3) {
                                            current.onAdLoaded(unit);
                                            throw e3;
                                        }
                                    }
                                    current.onAdLoaded(unit);
                                    return;
                                }
                                current.onAdLoaded(unit);
                                break l2 ;
                            }
                            current.onAdLoaded(unit);
                            return;
                        }
                    }
                }
            }
            // Only the loader the manager still holds clears itself and advances the request, so a
            // replaced loader that finishes late changes nothing.
            if (Intrinsics.areEqual(this, current.loader)) {
                current.loader = null;
                current.controller.loadNextUnit();
            } else {
                current.getLogTag();
            }
        }
    }

}
