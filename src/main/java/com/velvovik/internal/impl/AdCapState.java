/*
 * Holds a set of shown ids and three counters that the constructor starts at -1 rather than 0,
 * plus a consent flag left null.
 */
package com.velvovik.internal.impl;

import ads.AdCapOptions;

import java.util.HashSet;

public final class AdCapState implements AdCapOptions {

    public Boolean consentFlag;
    public final HashSet shownIds;
    public int shownCount;
    public int clickCount;
    public int lastIndex;

    public AdCapState() {
        this.shownIds = new HashSet();
        this.shownCount = -1;
        this.clickCount = -1;
        this.lastIndex = -1;
    }
}
