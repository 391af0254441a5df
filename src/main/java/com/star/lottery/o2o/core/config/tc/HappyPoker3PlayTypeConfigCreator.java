/*
 * Restores HappyPoker3PlayTypeConfig from a Parcel by indexing values() with the stored ordinal.
 * Valid ints run 0 to 11, so 11 yields Bx and 12 throws ArrayIndexOutOfBoundsException. The raw
 * Creator methods delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class HappyPoker3PlayTypeConfigCreator implements Parcelable.Creator {
    public HappyPoker3PlayTypeConfig readFromParcel(final Parcel in) {
        return HappyPoker3PlayTypeConfig.values()[in.readInt()];
    }

    public HappyPoker3PlayTypeConfig[] createArray(final int size) {
        return new HappyPoker3PlayTypeConfig[size];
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
