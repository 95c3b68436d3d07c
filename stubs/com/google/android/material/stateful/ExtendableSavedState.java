// Stand-in for Material's ExtendableSavedState (not served as a jar): a saved state with named extra bundles.
package com.google.android.material.stateful;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * One Bundle here; the real class keeps a SimpleArrayMap.
     */
    public final Bundle extendableStates;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        extendableStates = source.readBundle(loader);
    }
}
