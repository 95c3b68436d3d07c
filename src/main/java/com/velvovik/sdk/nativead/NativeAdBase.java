package com.velvovik.sdk.nativead;

/** Base of a native ad's content. */
public abstract class NativeAdBase {
}
