/*
 * Restores Fast3PlayTypeConfig from a Parcel by indexing values() with the stored ordinal. Only 0
 * to 7 decode, and any other int throws ArrayIndexOutOfBoundsException. The raw Creator methods
 * delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class Fast3PlayTypeConfigCreator implements Parcelable.Creator {
    public Fast3PlayTypeConfig readFromParcel(final Parcel in) {
        return Fast3PlayTypeConfig.values()[in.readInt()];
    }

    public Fast3PlayTypeConfig[] createArray(final int size) {
        return new Fast3PlayTypeConfig[size];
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
