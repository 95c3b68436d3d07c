// Stand-in for a DivKit (bundled in Yandex Mobile Ads) state owner, renamed into a one-segment
// package: holds its state store.
package state;

import com.adcolony.sdk.i1_2;

public class StateOwner {
    public final i1_2 store;

    public StateOwner(i1_2 store) {
        this.store = store;
    }
}
