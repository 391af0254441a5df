/*
 * Serves as the Parcelable creator for SportsSelection: createFromParcel calls the protected
 * Parcel constructor, and newArray returns an array of nulls of the requested size.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

final class SportsSelectionCreator implements Parcelable.Creator<SportsSelection> {
    @Override
    public SportsSelection createFromParcel(Parcel in) {
        return new SportsSelection(in);
    }

    @Override
    public SportsSelection[] newArray(int size) {
        return new SportsSelection[size];
    }
}
