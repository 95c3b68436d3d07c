// Stand-in for InMobi SDK internals (obfuscated): a finish callback (not served as a jar).
package com.inmobi.media;

public interface ab_2 {
    void finish();
}
