package com.star.lottery.o2o.member.models;

import android.os.Parcelable;

/**
 * Creator behind SendPrizeInfo.CREATOR; it builds each instance through the Parcel constructor.
 */
final class SendPrizeInfo$1 implements Parcelable.Creator<SendPrizeInfo> {
    @Override
    public SendPrizeInfo createFromParcel(android.os.Parcel in) {
        return new SendPrizeInfo(in);
    }

    @Override
    public SendPrizeInfo[] newArray(int size) {
        return new SendPrizeInfo[size];
    }
}
