// Stand-in for InMobi SDK internals (obfuscated): a visibility tracker owner (not served as a jar).
package com.inmobi.media;

import java.util.List;

public class ei {
    public List visible;
    public List invisible;

    public static void c(ei owner, List visible, List invisible) {
        owner.visible = visible;
        owner.invisible = invisible;
    }
}
