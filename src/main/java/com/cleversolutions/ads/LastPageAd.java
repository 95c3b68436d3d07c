/*
 * A mutable holder; callers read and write destinationUrl directly.
 */
package com.cleversolutions.ads;

/** The app's own ad, shown when no network has one; it opens destinationUrl. */
public final class LastPageAd {
    public String destinationUrl = "";
}
