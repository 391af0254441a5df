package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表示一个赛事类型（联赛）及其在售场次数。
 */
public class MatchTypeInfo implements Parcelable {
    public static final Creator<MatchTypeInfo> CREATOR = new Creator<MatchTypeInfo>() {

        @Override
        public MatchTypeInfo createFromParcel(Parcel parcel) {
            return new MatchTypeInfo(parcel);
        }

        @Override
        public MatchTypeInfo[] newArray(int i) {
            return new MatchTypeInfo[i];
        }
    };

    private final String name;
    private final int amount;

    protected MatchTypeInfo(Parcel in) {
        this.name = in.readString();
        this.amount = in.readInt();
    }

    public MatchTypeInfo(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeInt(amount);
    }
}
