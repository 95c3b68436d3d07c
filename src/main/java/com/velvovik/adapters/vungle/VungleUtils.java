/*
 * Holds the per-placement banner registry used by VungleBannerAd and turns a Vungle error into a
 * mediation failure on the given agent. reportError switches on the error's numeric c field and
 * either fails at once with a fixed code or picks a message and code for one postFailure call at
 * the end.
 */
package com.velvovik.adapters.vungle;

import com.velvovik.mediation.MediationAdAgent;
import com.vungle.warren.error.a_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class VungleUtils {

    /**
     * Values are weak references, so a registered banner agent can still be garbage collected
     * while listed.
     */
    public static final HashMap<String, WeakReference<VungleBannerAd>> bannersByPlacement = new HashMap<>();

    public static void reportError(MediationAdAgent agent, a_2 error) {
        if (error == null) {
            agent.postFailure(0, -1, "Unknown error");
            return;
        }
        String message;
        int code;
        // For example, code 22 sets "Server error" with code 2 and reaches the final postFailure,
        // while code 1 calls failWithCode(3) and returns.
        switch (error.c) {
            case 1:
                agent.failWithCode(3);
                return;
            case 14:
            case 21:
            case 22:
            case 26:
                message = "Server error";
                code = 2;
                break;
            case 3:
            case 5:
            case 12:
            case 13:
            case 17:
            case 18:
            case 19:
            case 28:
            case 29:
            case 30:
            case 34:
            case 35:
            case 36:
                // These codes keep the SDK's localized message with code 6.
                message = error.getLocalizedMessage();
                code = 6;
                break;
            case 4:
            case 37:
                // Codes 4 and 37 pass 1001 and 0, and code 8 passes 5000 as the second argument,
                // instead of the -1 used by other failures.
                agent.postFailure(1001, 0, "Ad Expired");
                return;
            case 6:
            case 7:
            case 9:
            case 16:
                message = "Not initialized";
                code = 0;
                break;
            case 8:
                agent.postFailure(0, 5000, "Instance already presenting or loading");
                return;
            case 10:
            case 25:
                message = "Operation canceled";
                code = 0;
                break;
            case 11:
            case 20:
            case 23:
            case 24:
            case 33:
            case 38:
                agent.failWithCode(2);
                return;
            case 15:
                message = "Already playing";
                code = 0;
                break;
            case 27:
            case 31:
            case 32:
                message = "WebView Error";
                code = 0;
                break;
            default:
                message = "Unknown error";
                code = 0;
                break;
        }
        agent.postFailure(code, -1, message);
    }
}
