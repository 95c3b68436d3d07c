// Stand-in for the Yandex Mobile Ads SDK's native assets: plain values.
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {
    /**
     * Fields here are public and preset to fixed text; the SDK's assets are read-only and come
     * from the served ad.
     */
    public String title = "Yandex native ad";
    public String body = "An ad from the Yandex stand-in";
    public String callToAction = "Install";
    public String sponsored = "Yandex";
    public String domain = "example.com";
    public String age = "18+";
    public String price;
    public String warning;
    public String reviewCount = "120";
    public Float rating = 4.5f;
    public NativeAdImage icon;
    public NativeAdImage image;
    public NativeAdMedia media;
    public boolean feedbackAvailable = true;

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getSponsored() { return sponsored; }
    public String getDomain() { return domain; }
    public String getAge() { return age; }
    public String getPrice() { return price; }
    public String getWarning() { return warning; }
    public String getReviewCount() { return reviewCount; }
    public Float getRating() { return rating; }
    public NativeAdImage getIcon() { return icon; }
    public NativeAdImage getImage() { return image; }
    public NativeAdMedia getMedia() { return media; }
    public boolean isFeedbackAvailable() { return feedbackAvailable; }
}
