package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础方案内容。
 */
public abstract class SchemeCreateRequest$BaseSchemeContent implements Parcelable {

    /**
     * Subclasses must call super.writeToParcel first and the Parcel constructor first, so these
     * two ints lead every subclass's parcel.
     */
    private final int lotteryType;
    private final int cost;

    protected SchemeCreateRequest$BaseSchemeContent(int lotteryType, int cost) {
        this.lotteryType = lotteryType;
        this.cost = cost;
    }

    /**
     * Reads in the same order as writeToParcel: lotteryType, then cost.
     */
    protected SchemeCreateRequest$BaseSchemeContent(Parcel source) {
        lotteryType = source.readInt();
        cost = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCost() {
        return cost;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lotteryType);
        dest.writeInt(this.cost);
    }
}
