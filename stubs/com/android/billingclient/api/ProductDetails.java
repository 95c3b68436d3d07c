// Stand-in for Google Play Billing's ProductDetails (not served as a jar): one product with one
// subscription offer and its pricing phases.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String id;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String id, List<PricingPhase> phases) {
        this.id = id;
        offers = Collections.singletonList(new SubscriptionOfferDetails(id + ":offer", new PricingPhases(phases)));
    }

    public String getProductId() {
        return id;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String token;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String token, PricingPhases phases) {
            this.token = token;
            this.phases = phases;
        }

        public String getOfferToken() {
            return token;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long micros;
        private final String currency;
        private final String period;

        PricingPhase(long micros, String currency, String period) {
            this.micros = micros;
            this.currency = currency;
            this.period = period;
        }

        public long getPriceAmountMicros() {
            return micros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }

        public String getFormattedPrice() {
            // This always gives a dollar sign and two decimals, or "Free" at zero, whatever the
            // currency, unlike Play Billing, which gives the Play Store's own formatted price.
            return micros == 0 ? "Free" : String.format(Locale.US, "$%.2f", micros / 1e6);
        }

        public String getBillingPeriod() {
            return period;
        }
    }
}
