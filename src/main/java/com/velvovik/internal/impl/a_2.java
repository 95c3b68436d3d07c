/*
 * A mutable holder with one public int field and no logic.
 */
package com.velvovik.internal.impl;

/** App-wide ad settings the app sets at start; b is set to 120 there. */
public final class a_2 {
    public int b;
}
