// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.common.AdRequestError): why a load failed.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError (code: " + code + ", description: " + description + ")";
    }

    /**
     * Only NO_FILL here; the SDK's Code also lists other error codes.
     */
    public static final class Code {
        public static final int NO_FILL = 4;

        private Code() {
        }
    }
}
