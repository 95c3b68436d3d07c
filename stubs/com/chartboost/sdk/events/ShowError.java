// Stand-in for Chartboost SDK (com.chartboost.sdk.events.ShowError): why a show failed.
package com.chartboost.sdk.events;

public final class ShowError {
    private final Code code;
    private final Exception exception;

    public ShowError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Has no constants here, unlike Chartboost's ShowError.Code.
     */
    public enum Code {
    }
}
