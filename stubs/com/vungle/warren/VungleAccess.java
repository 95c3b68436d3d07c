// Stand-in for the Vungle SDK: the loaded-ad state of the Vungle stand-in, for its other pieces.
package com.vungle.warren;

import android.content.Context;

public final class VungleAccess {
    private VungleAccess() {
    }

    /** Takes the loaded ad of the placement and markup; false when none is loaded. */
    public static boolean take(String placementId, String markup) {
        return Vungle.loaded.remove(Vungle.key(placementId, markup));
    }

    public static Context context() {
        return Vungle.context;
    }
}
