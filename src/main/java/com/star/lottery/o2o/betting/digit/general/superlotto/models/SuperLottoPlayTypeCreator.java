/*
 * Restores SuperLottoPlayType from a Parcel by ordinal; with one constant, only 0 is a valid
 * index, and any other int throws ArrayIndexOutOfBoundsException.
 */
package com.star.lottery.o2o.betting.digit.general.superlotto.models;

import android.os.Parcel;
import android.os.Parcelable;

final class SuperLottoPlayTypeCreator implements Parcelable.Creator<SuperLottoPlayType> {
    @Override
    public SuperLottoPlayType createFromParcel(Parcel source) {
        return SuperLottoPlayType.values()[source.readInt()];
    }

    @Override
    public SuperLottoPlayType[] newArray(int size) {
        return new SuperLottoPlayType[size];
    }
}
