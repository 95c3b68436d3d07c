// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdValue): the value of one paid event.
package com.google.android.gms.ads;

/**
 * Lacks the currency code that the real AdValue carries.
 */
public final class AdValue {
    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
