// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.ImpressionData): the creative and price of an
// impression (pricing value in USD per thousand impressions).
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    private final String creativeId;
    private final Pricing pricing;

    public ImpressionData(String creativeId, Pricing pricing) {
        this.creativeId = creativeId;
        this.pricing = pricing;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public static class Pricing {
        private final double value;

        public Pricing(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
