package com.star.lottery.o2o.member.models;

import android.os.Parcelable;

/**
 * Creator behind OrderInfo.CREATOR that delegates to the Parcel constructor.
 */
final class OrderInfo$1 implements Parcelable.Creator<OrderInfo> {
    @Override
    public OrderInfo createFromParcel(android.os.Parcel in) {
        return new OrderInfo(in);
    }

    @Override
    public OrderInfo[] newArray(int size) {
        // Array slots start out null.
        return new OrderInfo[size];
    }
}
