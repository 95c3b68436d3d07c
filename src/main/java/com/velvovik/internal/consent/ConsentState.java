/*
 * A plain holder of four public fields, a page number and three flags, with no behaviour.
 */
package com.velvovik.internal.consent;

/** What a consent sheet saves of itself: its state and its fit, hide and skip-collapsed flags. */
public class ConsentState {
    public int page;
    public boolean accepted;
    public boolean showing;
    public boolean ready;
}
