/*
 * Restores JczqPlayTypeConfig from a Parcel by indexing values() with the stored ordinal, so valid
 * ints run 0 to 5. Reading 99, the code of Mix, would throw ArrayIndexOutOfBoundsException instead
 * of yielding Mix.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

final class JczqPlayTypeConfigCreator implements Parcelable.Creator {
    public JczqPlayTypeConfig readFromParcel(final Parcel in) {
        return JczqPlayTypeConfig.values()[in.readInt()];
    }

    public JczqPlayTypeConfig[] createArray(final int size) {
        return new JczqPlayTypeConfig[size];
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
