/*
 * Score screen columns Live, Result and Attention, each with a display name. The enum is
 * Parcelable by writing its ordinal.
 */
package com.star.lottery.o2o.match.defines;

import android.os.Parcel;
import android.os.Parcelable;

public enum ScoreColumnType implements Parcelable {
    Live("即时"),

    Result("赛果"),

    Attention("关注");

    private final String name;

    ScoreColumnType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Decodes the ordinal written by writeToParcel; an index of 3 or more yields null.
     */
    public static final Creator<ScoreColumnType> CREATOR      = new Creator<ScoreColumnType>() {
        @Override
        public ScoreColumnType createFromParcel(Parcel source) {
            int index = source.readInt();
            return index < values().length ? values()[index] : null;
        }

        @Override
        public ScoreColumnType[] newArray(int size) {
            return new ScoreColumnType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal goes into the parcel, so the sender and the receiver must share the
        // same constant order.
        dest.writeInt(ordinal());
    }
}
