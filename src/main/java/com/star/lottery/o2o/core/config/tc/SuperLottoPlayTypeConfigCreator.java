/*
 * Restores SuperLottoPlayTypeConfig from a Parcel by indexing values() with the stored ordinal.
 * With a single constant only 0 decodes, and any other int throws ArrayIndexOutOfBoundsException.
 * The raw Creator methods delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class SuperLottoPlayTypeConfigCreator implements Parcelable.Creator {
    public SuperLottoPlayTypeConfig readFromParcel(final Parcel in) {
        return SuperLottoPlayTypeConfig.values()[in.readInt()];
    }

    public SuperLottoPlayTypeConfig[] createArray(final int size) {
        return new SuperLottoPlayTypeConfig[size];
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
