/*
 * Restores Tc11X5PlayTypeConfig from a Parcel by indexing values() with the stored ordinal. Valid
 * ints run 0 to 11, and any other int throws ArrayIndexOutOfBoundsException. The raw Creator
 * methods delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class Tc11X5PlayTypeConfigCreator implements Parcelable.Creator {
    public Tc11X5PlayTypeConfig readFromParcel(final Parcel in) {
        return Tc11X5PlayTypeConfig.values()[in.readInt()];
    }

    public Tc11X5PlayTypeConfig[] createArray(final int size) {
        return new Tc11X5PlayTypeConfig[size];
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
