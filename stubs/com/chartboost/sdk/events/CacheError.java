// Stand-in for Chartboost SDK (com.chartboost.sdk.events.CacheError): why a cache failed.
package com.chartboost.sdk.events;

public final class CacheError {
    private final Code code;

    public CacheError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CacheError: " + code;
    }

    /**
     * This stub's Code has five values; Chartboost's has more, such as INTERNAL.
     */
    public enum Code {
        INTERNET_UNAVAILABLE, NETWORK_FAILURE, NO_AD_FOUND, SESSION_NOT_STARTED, SERVER_ERROR
    }
}
