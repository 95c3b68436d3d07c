// Stand-in for myTarget's native banner info (renamed into a one-segment package): the ad-choices
// part of a loaded promo banner.
package banners;

import images.ImageInfo;

public class NativeBannerInfo {
    public boolean hasAdChoices;
    public ImageInfo adChoicesIcon;
}
