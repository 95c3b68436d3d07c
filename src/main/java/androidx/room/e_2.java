/*
 * A runnable that finishes one of three jobs using up to three untyped arguments. Mode 11 turns a
 * Mintegral bid response into either a bid or a failure on the bidding unit. Mode 13 hands a
 * loaded consent form back to its flow. Mode 14 loads an app-open ad and catches any failure.
 */
package androidx.room;

import android.content.Context;

import ads.AdError;

import consentsdk.LoadedConsentForm;

import com.google.android.play.core.assetpacks.SdkHelpers;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBridgeIds;
import com.velvovik.adapters.mintegral.MintegralBidding;
import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.internal.consent.UmpConsentFlow;
import com.velvovik.internal.impl.AppOpenAdAdapter;
import com.velvovik.mediation.AppOpenAdAgent;

/**
 * Mode 11 takes a Mintegral bid result (message, bidding unit, bid or null); 13 tries again to
 * show a loaded consent form; 14 loads an app-open ad, a throw failing the load.
 */
public final class e_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int mode;

    public e_2(Object a, Object b, Object c, int mode) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.mode = mode;
    }

    /**
     * The same fields with mode first; both argument orders build identical runnables.
     */
    public e_2(int mode, Object a, Object b, Object c) {
        this(a, b, c, mode);
    }

    @Override
    public void run() {
        if (mode == 11) {
            // No bid fails with the parsed error; a bid keeps its token and price, and an empty
            // token fails with the message.
            MintegralBidding unit = (MintegralBidding) b;
            BidResponsed bid = (BidResponsed) c;
            if (bid == null) {
                // The message is parsed into a code, held in index, and text, held in data, and
                // these become the failure.
                MediaStreamExtractor error = SdkHelpers.parseMintegralError((String) a);
                unit.fail(error.index, -1, (String) error.data);
            } else {
                // The response and its token are stored even when the token turns out to be empty.
                unit.bidResponse = bid;
                String token = bid.getBidToken();
                ((MBridgeIds) unit.source).setBidToken(token);
                if (token == null || token.length() == 0) {
                    // A null or empty token fails with code 3 and the original message a.
                    unit.fail(3, -1, (String) a);
                } else {
                    // Only a usable token reaches this line: a price string of "1.25" becomes
                    // 1.25, and the early return skips notifyBidResponse, which only the failure
                    // paths call.
                    unit.onBidReceived(Double.parseDouble(bid.getPrice()));
                    return;
                }
            }
            // Reached only after fail, by both the no-bid path and the empty-token path.
            unit.notifyBidResponse();
            return;
        }
        if (mode == 13) {
            ((UmpConsentFlow) b).onConsentFormLoadSuccess((LoadedConsentForm) c);
        } else if (mode == 14) {
            AppOpenAdAdapter adapter = (AppOpenAdAdapter) c;
            try {
                ((AppOpenAdAgent) a).load((Context) b, adapter);
            } catch (Throwable e) {
                // Any throw during the load is reported to the adapter as error code 0 instead of
                // escaping.
                adapter.notifyResult(new AdError(0));
            }
        }
    }
}
