/*
 * Pairs an IndexPath with an integer value and is built only by reading a Parcel: the path as a
 * nested Parcelable, then the value. writeToParcel writes them in the same order, so the two
 * methods must change together.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MissItemValue implements Parcelable {

    private final IndexPath indexPath;
    private final int value;

    protected MissItemValue(Parcel in) {
        // Uses this class's loader so the nested IndexPath class can be found when unparceling.
        this.indexPath = in.readParcelable(MissItemValue.class.getClassLoader());
        this.value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IndexPath getIndexPath() {
        return indexPath;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(indexPath, flags);
        dest.writeInt(value);
    }

    public static final Creator<MissItemValue> CREATOR = new Creator<MissItemValue>() {
        @Override
        public MissItemValue createFromParcel(Parcel in) {
            return new MissItemValue(in);
        }

        @Override
        public MissItemValue[] newArray(int size) {
            return new MissItemValue[size];
        }
    };
}
