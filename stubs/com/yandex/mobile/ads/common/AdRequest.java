// Stand-in for the Yandex Mobile Ads SDK's ad request.
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequest {
    public final Map<String, String> parameters;

    private AdRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static class Builder {
        private Map<String, String> parameters;

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(parameters);
        }
    }
}
