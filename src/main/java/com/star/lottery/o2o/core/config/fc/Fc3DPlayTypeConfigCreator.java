/*
 * Restores Fc3DPlayTypeConfig from a Parcel by indexing values() with the stored ordinal, so valid
 * ints run 0 to 9. For example, 6 yields D1, and 10 throws ArrayIndexOutOfBoundsException. The raw
 * Creator methods delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.fc;

import android.os.Parcel;
import android.os.Parcelable;

final class Fc3DPlayTypeConfigCreator implements Parcelable.Creator {
    public Fc3DPlayTypeConfig readFromParcel(final Parcel in) {
        return Fc3DPlayTypeConfig.values()[in.readInt()];
    }

    public Fc3DPlayTypeConfig[] createArray(final int size) {
        return new Fc3DPlayTypeConfig[size];
    }

    @Override
    public Object createFromParcel(final Parcel in) {
        return this.readFromParcel(in);
    }

    @Override
    public Object[] newArray(final int size) {
        return this.createArray(size);
    }
}
