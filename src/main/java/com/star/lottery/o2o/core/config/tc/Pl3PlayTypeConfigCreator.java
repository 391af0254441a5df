/*
 * Rebuilds Pl3PlayTypeConfig values from a Parcel by using the stored int as an index into
 * Pl3PlayTypeConfig.values(), so the writer must store that index. An out-of-range int throws
 * ArrayIndexOutOfBoundsException, and newArray returns a typed array of nulls.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class Pl3PlayTypeConfigCreator implements Parcelable.Creator {
    public Pl3PlayTypeConfig readFromParcel(final Parcel in) {
        return Pl3PlayTypeConfig.values()[in.readInt()];
    }

    public Pl3PlayTypeConfig[] createArray(final int size) {
        return new Pl3PlayTypeConfig[size];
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
