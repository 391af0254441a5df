/*
 * Parcelable creator for LotteryType that reads one int and uses it as an index into values(), so
 * the writer must have written the constant's ordinal; an index outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package com.star.lottery.o2o.core;

import android.os.Parcel;
import android.os.Parcelable;

final class LotteryTypeCreator implements Parcelable.Creator<LotteryType> {

    LotteryTypeCreator() {
    }

    public LotteryType readLotteryType(Parcel parcel) {
        return LotteryType.values()[parcel.readInt()];
    }

    public LotteryType[] newLotteryTypeArray(int size) {
        return new LotteryType[size];
    }

    @Override
    public LotteryType createFromParcel(Parcel source) {
        return readLotteryType(source);
    }

    @Override
    public LotteryType[] newArray(int size) {
        return newLotteryTypeArray(size);
    }
}
