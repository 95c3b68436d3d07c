// Stand-in for IronSource SDK (com.ironsource.mediationsdk.ISBannerSize): the banner sizes.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
    public static final ISBannerSize LARGE = new ISBannerSize();
    public static final ISBannerSize RECTANGLE = new ISBannerSize();

    /**
     * No width or height is kept here, unlike the SDK's sizes.
     */
    private ISBannerSize() {
    }
}
