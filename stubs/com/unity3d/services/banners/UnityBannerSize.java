// Stand-in for Unity Ads SDK (com.unity3d.services.banners.UnityBannerSize): a banner size, with the
// standard sizes on its companion.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public static final Companion Companion = new Companion();

    /**
     * Width and height are dropped here; Unity's class keeps them.
     */
    public UnityBannerSize(int width, int height) {
    }

    public static final class Companion {
        private Companion() {
        }

        public UnityBannerSize getStandard() {
            return new UnityBannerSize(320, 50);
        }

        public UnityBannerSize getLeaderboard() {
            return new UnityBannerSize(728, 90);
        }
    }
}
