/*
 * A runnable whose mode selects one of four jobs on two untyped arguments, a and b. Mode 10 is the
 * only mode with its own constructor. The other modes use the general constructor and cast a and b
 * when run. An unknown mode returns without doing anything.
 */
package androidx.browser.trusted;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import ads.AdError;

import callbacks.AppOpenLoadCallback;

import com.mbridge.msdk.out.Campaign;
import com.velvovik.adapters.mintegral.MintegralNativeAd;
import com.velvovik.adapters.mintegral.MintegralNativeAdLoader;
import com.velvovik.mediation.MediationAdAgent;

import java.util.List;

/**
 * Mode 10 sets an image from its uri into a view; 17 builds a loaded Mintegral native ad and its
 * view; 20 shows an agent on an activity (its own when null); 22 delivers an app-open result.
 */
public final class d_2 implements Runnable {
    /**
     * Depends on mode: an ImageView, a MediationAdAgent, a campaign list or an
     * AppOpenLoadCallback.
     */
    public final Object a;
    /**
     * Depends on mode: a Uri, an Activity or null, a MintegralNativeAdLoader, or an AdError.
     */
    public final Object b;
    public final int mode;

    public d_2(Object a, Object b, int mode) {
        this.a = a;
        this.b = b;
        this.mode = mode;
    }

    /** Mode 10 sets the image at uri into the view. */
    public d_2(ImageView view, Uri uri) {
        this(view, uri, 10);
    }

    @Override
    public void run() {
        switch (mode) {
            case 10:
                ((ImageView) a).setImageURI((Uri) b);
                return;
            case 20: {
                MediationAdAgent agent = (MediationAdAgent) a;
                try {
                    // A null b falls back to the agent's own activity.
                    Activity activity = b != null ? (Activity) b : agent.getActivity();
                    agent.showAd(activity);
                } catch (Throwable e) {
                    // Any throw, whether from the cast or from showAd, becomes the agent's failure
                    // with the throwable's text instead of escaping the runnable.
                    agent.failWithError(e.toString());
                }
                return;
            }
            case 17: {
                // A Mintegral native load: the first campaign becomes the loader's native ad and
                // view; createAdView reports the load or the failure.
                MintegralNativeAdLoader loader = (MintegralNativeAdLoader) b;
                // Only the first campaign is used; the rest of the list is ignored.
                loader.nativeAd = new MintegralNativeAd((Campaign) ((List) a).get(0), loader.bidHandler, loader);
                loader.adView = loader.nativeAd.createAdView(loader, loader.adSize);
                return;
            }
            // The error is passed on as given; a null error means the ad loaded, as the app-open
            // callback expects.
            case 22:
                ((AppOpenLoadCallback) a).onAdResult((AdError) b);
                return;
            default:
        }
    }
}
