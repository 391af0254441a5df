package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chosen option of a selection: its id and its multiple (1 unless set).
 */
public class Option implements Parcelable, Comparable {
    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    private final int _id;
    private int _multiple = 1;

    public Option(int id) {
        _id = id;
    }

    protected Option(Parcel in) {
        _id = in.readInt();
        _multiple = in.readInt();
    }

    public int getId() {
        return _id;
    }

    public int getMultiple() {
        return _multiple;
    }

    public void setMultiple(int multiple) {
        _multiple = multiple;
    }

    @Override
    public int compareTo(Object another) {
        return Integer.compare(_id, ((Option) another)._id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && _id == ((Option) o)._id;
    }

    @Override
    public int hashCode() {
        return _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(_id);
        out.writeInt(_multiple);
    }
}
