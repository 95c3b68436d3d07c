// Stand-in for myTarget's promo banner (renamed into a one-segment package): the assets of a loaded
// native ad.
package banners;

import images.ImageInfo;

public class PromoBanner extends NativeBannerInfo {
    public String title;
    public String description;
    public String ctaText;
    public String navigationType;
    public String domain;
    public String advertisingLabel;
    public String disclaimer;
    public boolean hasVideo;
    public double rating;
    public int installs;
    public ImageInfo icon;
    public ImageInfo image;
}
