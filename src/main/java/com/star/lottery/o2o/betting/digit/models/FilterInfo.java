/*
 * Records a chosen filter type together with a unit count and carries them between Android
 * components as a Parcelable. The filter type is written as a nested Parcelable and then the count
 * as an int, and the Parcel constructor reads them back in that same order.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.digit.defines.FilterType;

public class FilterInfo implements Parcelable {
    /**
     * These fields are package-private, so other classes in this package can read them directly as
     * well as through the getters.
     */
    final FilterType filterType;
    final int units;

    protected FilterInfo(Parcel in) {
        this.filterType = in.readParcelable(FilterInfo.class.getClassLoader());
        this.units = in.readInt();
    }

    public FilterInfo(FilterType filterType, int units) {
        this.filterType = filterType;
        this.units = units;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public int getUnits() {
        return units;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.filterType, flags);
        dest.writeInt(this.units);
    }

    public static final Creator<FilterInfo> CREATOR = new Creator<FilterInfo>() {
        @Override
        public FilterInfo createFromParcel(Parcel in) {
            return new FilterInfo(in);
        }

        @Override
        public FilterInfo[] newArray(int size) {
            return new FilterInfo[size];
        }
    };
}
