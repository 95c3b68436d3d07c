/*
 * A Parcelable creator shared by three saved-state types, picked by kind: 0 builds
 * ConsentSavedState, 1 ParcelableSparseArray and any other value ExtendableSavedState. Both
 * createFromParcel variants and newArray follow the same mapping; the variant without a class
 * loader passes null.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return new ConsentSavedState(parcel, classLoader);
            case 1:
                return new ParcelableSparseArray(parcel, classLoader);
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                return new ExtendableSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ConsentSavedState[size];
            case 1:
                return new ParcelableSparseArray[size];
            default:
                return new ExtendableSavedState[size];
        }
    }

    /**
     * Used when the platform supplies no class loader; null is passed on to the saved-state
     * constructor.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new ConsentSavedState(parcel, null);
            case 1:
                return new ParcelableSparseArray(parcel, null);
            default:
                return new ExtendableSavedState(parcel, null);
        }
    }
}
