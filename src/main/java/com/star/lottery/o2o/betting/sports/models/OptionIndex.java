/*
 * An immutable pair of play type and option id, parceled as two ints in that order. BettingOption
 * fills it with a group key and a bit position.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionIndex implements Parcelable {

    public static final Creator<OptionIndex> CREATOR = new Creator<OptionIndex>() {

        @Override
        public OptionIndex createFromParcel(Parcel source) {
            return new OptionIndex(source);
        }

        @Override
        public OptionIndex[] newArray(int size) {
            return new OptionIndex[size];
        }
    };

    private final int playType;
    private final int id;

    public OptionIndex(int playType, int id) {
        this.playType = playType;
        this.id = id;
    }

    public OptionIndex(Parcel in) {

        playType = in.readInt();
        // Reads play type and then id, matching the order in writeToParcel.
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getPlayType() {
        return playType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playType);
        dest.writeInt(id);
    }
}
