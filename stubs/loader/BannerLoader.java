// Stand-in for the Vungle SDK (banner loading, renamed): a banner load answers like Vungle.loadAd; getBanner gives the banner view of a
// loaded placement once (null when none is loaded).
package loader;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleAccess;
import com.vungle.warren.f2_2;
import com.vungle.warren.s_2;
import com.vungle.warren.x0_2;

public final class BannerLoader {
    private BannerLoader() {
    }

    public static void loadBanner(String placementId, String markup, s_2 config, LoadAdCallback callback) {
        Vungle.loadAd(placementId, markup, config, callback);
    }

    public static f2_2 getBanner(String placementId, String markup, s_2 config, x0_2 callback) {
        if (!VungleAccess.take(placementId, markup)) {
            return null;
        }
        return new f2_2(VungleAccess.context(), placementId, config.size, callback);
    }
}
