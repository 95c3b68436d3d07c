// Stand-in for the Yandex Mobile Ads SDK's binder of native asset views.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    public final NativeAdView adView;
    public final TextView titleView, bodyView, callToActionView, domainView, sponsoredView, ageView,
            priceView, warningView, reviewCountView;
    public final ImageView iconView;

    private NativeAdViewBinder(Builder b) {
        adView = b.adView;
        titleView = b.title; bodyView = b.body; callToActionView = b.callToAction; domainView = b.domain;
        sponsoredView = b.sponsored; ageView = b.age; priceView = b.price; warningView = b.warning;
        reviewCountView = b.reviewCount; iconView = b.icon;
    }

    public static class Builder {
        private final NativeAdView adView;
        private TextView title, body, callToAction, domain, sponsored, age, price, warning, reviewCount;
        private ImageView icon;

        public Builder(NativeAdView adView) {
            this.adView = adView;
        }

        private static TextView text(View view) {
            return view instanceof TextView ? (TextView) view : null;
        }

        public Builder setTitleView(View view) { title = text(view); return this; }
        public Builder setBodyView(View view) { body = text(view); return this; }
        public Builder setCallToActionView(View view) { callToAction = text(view); return this; }
        public Builder setDomainView(View view) { domain = text(view); return this; }
        public Builder setSponsoredView(View view) { sponsored = text(view); return this; }
        public Builder setAgeView(View view) { age = text(view); return this; }
        public Builder setPriceView(View view) { price = text(view); return this; }
        public Builder setWarningView(View view) { warning = text(view); return this; }
        public Builder setReviewCountView(View view) { reviewCount = text(view); return this; }
        public Builder setIconView(View view) { icon = view instanceof ImageView ? (ImageView) view : null; return this; }
        /**
         * Feedback and media views are ignored here, so binding never fills them; the SDK shows
         * the feedback menu and the ad's media in them.
         */
        public Builder setFeedbackView(ImageView view) { return this; }
        public Builder setMediaView(MediaView view) { return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
