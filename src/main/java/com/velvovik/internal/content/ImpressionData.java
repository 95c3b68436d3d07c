/*
 * Copies an ad's fields into a fixed record when the ad is shown and turns the revenue argument
 * into a USD value rounded to six decimals. The constructor reads the Services.analytics flags to
 * pick the multiplier, and the getters return the copied fields. trackImpression adds the value to
 * the session through Services.addRevenue, then logs up to two analytics events with the same
 * parameters. Every impression that passes its skip test raises Services.impressionDepth, even in
 * mode 2, where the value added is 0. The stored revenue field comes from the ad, while valueUsd
 * is derived from the constructor's revenue argument, so the two can differ.
 */
package com.velvovik.internal.content;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velvovik.internal.services.Analytics;
import com.velvovik.internal.services.Services;

import ads.AdData;
import ads.AdType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of an ad's data taken at impression time, with a value in USD derived from the revenue
 * argument.
 */
public final class ImpressionData implements AdData {

    public final int showMode;
    public final AdType adType;
    public final String sourceName;
    public final String unitName;
    public final int priority;
    public final double revenue;
    /**
     * Rounded to six decimals and 0 for show mode 2; this is what addRevenue receives and what the
     * events carry as value.
     */
    public final double valueUsd;
    public final String placement;


    /**
     * The ad must be non-null: the Kotlin parameter check throws a NullPointerException before any
     * field is read.
     */
    public ImpressionData(@NonNull AdData ad, double revenue, int showMode) {
        Intrinsics.checkNotNullParameter(ad, "ad");

        this.showMode = showMode;
        this.adType = ad.getAdType();
        this.sourceName = ad.getSourceName();
        this.unitName = ad.getUnitName();
        this.priority = ad.getPriority();
        // Read from the ad, not from the revenue parameter, so getRevenue reports the ad's own
        // figure.
        this.revenue = ad.getRevenue();

        // Precision mode 2 always yields a value of 0.
        if (showMode == 2) {
            valueUsd = 0.0;
        } else {
            Analytics analytics = Services.analytics;
            // For example, flags 0x80 give 1.0, while flags 0x280 or 0 take valueMultiplier. With
            // a revenue of 0.002 and a multiplier of 1.5, valueUsd is 0.003.
            double multiplier;
            // The multiplier is 1.0 when bit 0x200 is clear and bit 0x80 or 0x100 is set.
            // Otherwise the analytics valueMultiplier applies.
            if ((analytics.enabledFlags & 0x200) != 512
                    && ((analytics.enabledFlags & 0x80) == 128
                    || (analytics.enabledFlags & 0x100) == 256)) {
                multiplier = 1.0;
            } else {
                multiplier = analytics.valueMultiplier;
            }
            // Rounds to 6 decimals; 0.00123456789 becomes 0.001235.
            valueUsd = Math.rint(revenue * multiplier * 1000000.0) / 1000000.0;
        }

        placement = ad.getPlacement();
    }

    @Override
    public final double getRevenue() {
        return revenue;
    }

    @NonNull
    @Override
    public final AdType getAdType() {
        return adType;
    }

    @NonNull
    @Override
    public final String getSourceName() {
        return sourceName;
    }

    @NonNull
    @Override
    public final String getUnitName() {
        return unitName;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @NonNull
    @Override
    public final String getPlacement() {
        return placement;
    }

    @Override
    public final double getValueMillis() {
        // Scales back by 1000; a value of 0.0025 gives 2.5.
        return valueUsd * 1000.0;
    }

    /**
     * Skips integration mode, an empty source and last-page ads. Session revenue is added even
     * when analytics events are off, and mode 2 adds 0 and logs nothing.
     */
    public final void trackImpression() {
        // Skip integration mode, empty source and last page ads
        if (Intrinsics.areEqual(Services.integrationMode, Boolean.TRUE) || sourceName.length() == 0 || Intrinsics.areEqual(sourceName, "LastPage")) {
            // A null integrationMode does not equal TRUE, so it counts as off; sourceName must be
            // non-null because its length is read.
            return;
        }

        // Add revenue to session
        Services.addRevenue(valueUsd);

        // Analytics tracking
        Analytics analyticsService = Services.analytics;

        // Check analytics enabled flags
        if (showMode != 2) {
            boolean amplitudeEnabled = (analyticsService.enabledFlags & 0x80) == 128;
            boolean analyticsEnabled = (analyticsService.enabledFlags & 0x100) == 256;
            if (!amplitudeEnabled && !analyticsEnabled) {
                return;
            }

            // Prepare event parameters
            Bundle params = new Bundle();
            // One Bundle serves both events, so with flags 0x180 both ad_impression and
            // CAS_Impression are logged with identical parameters.
            params.putString("ad_platform", "CAS");
            params.putString("ad_source", sourceName);
            // The enum constant's name, so AdType.Interstitial is sent as Interstitial.
            params.putString("ad_format", adType.name());
            params.putString("ad_unit_name", unitName);
            params.putString("currency", "USD");
            params.putDouble("value", valueUsd);

            // Log events to analytics services
            if (analyticsEnabled) {
                analyticsService.logEvent(params, "ad_impression");
            }

            if (amplitudeEnabled) {
                analyticsService.logEvent(params, "CAS_Impression");
            }
        }
    }
}
