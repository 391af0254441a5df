/*
 * Restores DcBallPlayTypeConfig from a Parcel by indexing values() with the stored ordinal. The
 * enum has one constant, so only 0 decodes and any other int throws
 * ArrayIndexOutOfBoundsException. The raw Creator methods delegate to the typed helpers.
 */
package com.star.lottery.o2o.core.config.fc;

import android.os.Parcel;
import android.os.Parcelable;

final class DcBallPlayTypeConfigCreator implements Parcelable.Creator {
    public DcBallPlayTypeConfig readFromParcel(final Parcel in) {
        return DcBallPlayTypeConfig.values()[in.readInt()];
    }

    public DcBallPlayTypeConfig[] createArray(final int size) {
        return new DcBallPlayTypeConfig[size];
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
