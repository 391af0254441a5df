/*
 * Restores JclqPlayTypeConfig from a Parcel by indexing values() with the stored ordinal, so valid
 * ints run 0 to 4. Reading 99, the code of Mix, would throw ArrayIndexOutOfBoundsException rather
 * than yield Mix.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class JclqPlayTypeConfigCreator implements Parcelable.Creator {
    public JclqPlayTypeConfig readFromParcel(final Parcel in) {
        return JclqPlayTypeConfig.values()[in.readInt()];
    }

    public JclqPlayTypeConfig[] createArray(final int size) {
        return new JclqPlayTypeConfig[size];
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
