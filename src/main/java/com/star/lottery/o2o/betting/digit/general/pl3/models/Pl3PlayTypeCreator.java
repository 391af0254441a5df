/*
 * Rebuilds Pl3PlayType constants from a Parcel by indexing values() with the ordinal written by
 * writeToParcel; an out-of-range int throws ArrayIndexOutOfBoundsException.
 */
package com.star.lottery.o2o.betting.digit.general.pl3.models;

import android.os.Parcel;
import android.os.Parcelable;

final class Pl3PlayTypeCreator implements Parcelable.Creator<Pl3PlayType> {
    @Override
    public Pl3PlayType createFromParcel(Parcel source) {
        return Pl3PlayType.values()[source.readInt()];
    }

    @Override
    public Pl3PlayType[] newArray(int size) {
        return new Pl3PlayType[size];
    }
}
