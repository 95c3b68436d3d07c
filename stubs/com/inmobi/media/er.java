// Stand-in for InMobi SDK internals (obfuscated): the visibility tracker (not served as a jar).
package com.inmobi.media;

import java.util.List;

public class er {
    public interface c_2 {
        void onVisibilityChanged(List visible, List invisible);
    }
}
