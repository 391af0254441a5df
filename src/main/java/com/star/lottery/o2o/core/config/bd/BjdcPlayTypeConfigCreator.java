/*
 * Rebuilds BjdcPlayTypeConfig constants from a Parcel by indexing values() with the ordinal that
 * writeToParcel stored, so an int outside 0 to 5 throws ArrayIndexOutOfBoundsException. The raw
 * Creator methods delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.bd;

import android.os.Parcel;
import android.os.Parcelable;

final class BjdcPlayTypeConfigCreator implements Parcelable.Creator {
    public BjdcPlayTypeConfig readFromParcel(final Parcel in) {
        return BjdcPlayTypeConfig.values()[in.readInt()];
    }

    public BjdcPlayTypeConfig[] createArray(final int size) {
        return new BjdcPlayTypeConfig[size];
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
