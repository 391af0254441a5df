/*
 * Rebuilds a FilterType from the ordinal that writeToParcel stores; an ordinal at or beyond the
 * number of constants yields null.
 */
package com.star.lottery.o2o.betting.digit.defines;

import android.os.Parcel;
import android.os.Parcelable;

final class FilterTypeCreator implements Parcelable.Creator<FilterType> {

    @Override
    public FilterType createFromParcel(Parcel source) {
        int ordinal = source.readInt();

        return ordinal < FilterType.values().length ? FilterType.values()[ordinal] : null;
    }

    @Override
    public FilterType[] newArray(int size) {
        return new FilterType[size];
    }

}
