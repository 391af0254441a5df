/*
 * Holds per-option values for one play type id, each tied to an IndexPath. Its only constructor
 * reads from a Parcel: the id as an int, then a typed array of values.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MissItem implements Parcelable {

    private final int playType;
    private final ArrayWrapper<MissItemValue> details;

    protected MissItem(Parcel in) {
        this.playType = in.readInt();
        MissItemValue[] items = in.createTypedArray(MissItemValue.CREATOR);
        // A null array written by writeToParcel comes back null here, because Android's
        // typed-array methods encode null as a length of -1. As a result, details may be null.
        details = (items != null) ? ArrayWrapper.of(items) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayWrapper<MissItemValue> getDetails() {
        return details;
    }

    public int getPlayType() {
        return playType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playType);
        dest.writeTypedArray(details != null ? details.toArray() : null, flags);
    }

    public static final Creator<MissItem> CREATOR = new Creator<MissItem>() {
        @Override
        public MissItem createFromParcel(Parcel in) {
            return new MissItem(in);
        }

        @Override
        public MissItem[] newArray(int size) {
            return new MissItem[size];
        }
    };
}
