/*
 * Saved view state that carries a consent page number, a version and three flags through a Parcel.
 * The state-based constructor copies page and flags from a ConsentState and sets version to 0. The
 * parcel constructor reads the values back in exactly the order writeToParcel writes them:
 * superclass state, then five ints, with each boolean stored as 1 or 0.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.customview.view.AbsSavedState;

public final class ConsentSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ConsentSavedState> CREATOR = new ParcelableCreator(0);

    public final int page;
    public final int version;
    public final boolean accepted;
    public final boolean showing;
    public final boolean ready;

    public ConsentSavedState(Parcelable superState, @NonNull ConsentState state) {
        super(superState);
        this.page = state.page;
        this.version = 0;
        this.accepted = state.accepted;
        this.showing = state.showing;
        this.ready = state.ready;
    }

    public ConsentSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.page = source.readInt();
        this.version = source.readInt();
        // Only the int 1 reads as true; 0 or any other stored value reads as false.
        this.accepted = source.readInt() == 1;
        this.showing = source.readInt() == 1;
        this.ready = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because the parcel constructor reads it through super before
        // reading the five ints, so changing this order would shift every field.
        super.writeToParcel(dest, flags);
        dest.writeInt(page);
        dest.writeInt(version);
        dest.writeInt(accepted ? 1 : 0);
        dest.writeInt(showing ? 1 : 0);
        dest.writeInt(ready ? 1 : 0);
    }
}
