package com.velvovik.internal;

/** The SDK's shared context holder. */
public final class AdContext {
}
