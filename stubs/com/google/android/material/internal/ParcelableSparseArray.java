// Stand-in for Material's ParcelableSparseArray (not served as a jar): a SparseArray of Parcelables read from a parcel.
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable> {
    public ParcelableSparseArray(Parcel source, ClassLoader loader) {
        int size = source.readInt();
        for (int i = 0; i < size; i++) {
            put(source.readInt(), source.readParcelable(loader));
        }
    }
}
