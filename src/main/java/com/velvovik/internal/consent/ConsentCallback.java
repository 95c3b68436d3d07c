/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.velvovik.internal.consent;

public interface ConsentCallback {
}
