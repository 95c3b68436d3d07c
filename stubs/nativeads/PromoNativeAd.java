// Stand-in for myTarget's native ad (renamed into a one-segment package): a load answers on the
// main looper with a promo banner for a positive slot id, else "No ad".
package nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import banners.PromoBanner;

import com.my.target.j_2;
import com.my.target.y1_2;

import images.ImageInfo;

public class PromoNativeAd {
    public final int slotId;
    public PromoNativeAdListener listener;
    public int adChoicesPlacement;
    public final j_2 adConfig = new j_2();
    public y1_2 engine;
    private PromoBanner banner;

    public PromoNativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any positive slot id gets this preset banner without a request; myTarget fetches ads
            // over the network and can answer no-ad for other reasons.
            if (slotId <= 0) {
                if (listener != null) listener.onNoAd("No ad", this);
                return;
            }
            PromoBanner banner = new PromoBanner();
            banner.title = "myTarget native ad";
            banner.description = "An ad from the myTarget stand-in";
            banner.ctaText = "Install";
            banner.navigationType = "store";
            banner.domain = "play.google.com";
            banner.rating = 4.0;
            banner.installs = 1000;
            banner.advertisingLabel = "Ad";
            banner.icon = new ImageInfo("http://127.0.0.1/mytarget/icon.png", 64, 64, null);
            banner.hasAdChoices = true;
            banner.adChoicesIcon = new ImageInfo("http://127.0.0.1/mytarget/adchoices.png", 20, 20, null);
            this.banner = banner;
            engine = new y1_2();
            if (listener != null) listener.onLoad(banner, this);
        });
    }

    public PromoBanner getBanner() {
        return banner;
    }

    public void unregisterView() {
        if (engine != null) engine.registeredView = null;
    }
}
