// Stand-in for the Vungle SDK (com.vungle.warren AdConfig): options of a load or a show, and the banner sizes.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER(320, 50), BANNER_LEADERBOARD(728, 90), VUNGLE_MREC(300, 250);

        public final int width;
        public final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public boolean muted = true;

    /** Sets the sound of the ad: true to mute. */
    public void d(boolean muted) {
        this.muted = muted;
    }
}
