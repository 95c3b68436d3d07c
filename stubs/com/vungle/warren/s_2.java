// Stand-in for the Vungle SDK (com.vungle.warren, obfuscated banner config): the size of a banner.
package com.vungle.warren;

public class s_2 extends AdConfig {
    public final AdConfig.AdSize size;

    public s_2(AdConfig.AdSize size) {
        this.size = size;
    }
}
