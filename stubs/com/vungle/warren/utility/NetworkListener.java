// Stand-in for the Vungle SDK (com.vungle.warren.utility): told when the network changes.
package com.vungle.warren.utility;

public interface NetworkListener {
    void onRefresh(int networkType);
}
