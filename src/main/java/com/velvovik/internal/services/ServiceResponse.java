/*
 * An immutable holder: code and message are public final fields, and the body, of any type, is
 * reached through getBody.
 */
package com.velvovik.internal.services;

/** A server's answer: HTTP code, message and body. */
public class ServiceResponse {
    public final int code;
    public final String message;
    private final Object body;

    public ServiceResponse(int code, String message, Object body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public final Object getBody() {
        return body;
    }
}
