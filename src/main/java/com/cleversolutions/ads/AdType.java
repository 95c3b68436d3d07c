package com.cleversolutions.ads;

/** Ad formats of the public API with their bit in the enabled-types mask. */
public enum AdType {
    Banner(1),
    Interstitial(2),
    Rewarded(4);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
