// Stand-in for Chartboost SDK (com.chartboost.sdk.events.ClickError): why a click failed.
package com.chartboost.sdk.events;

public final class ClickError {
    private final Code code;

    public ClickError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    /**
     * Has no constants here, unlike Chartboost's.
     */
    public enum Code {
    }
}
