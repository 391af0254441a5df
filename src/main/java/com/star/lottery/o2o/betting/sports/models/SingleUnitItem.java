/*
 * Holds one unit bet's option indexes and its unit prize and carries them across Android Parcels.
 * The Parcel constructor reads fields in the same order writeToParcel writes them, the typed array
 * first and then the double, so changing one side means changing the other. CREATOR lets the
 * platform rebuild single instances and arrays.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SingleUnitItem implements Parcelable {

    private final OptionIndex[] optionIndexArr;
    private final double prizeOfUnit;

    public SingleUnitItem(Parcel par) {
        this.optionIndexArr = par.createTypedArray(OptionIndex.CREATOR);
        this.prizeOfUnit = par.readDouble();
    }

    public SingleUnitItem(OptionIndex[] optionIndexArr, double prizeOfUnit) {
        this.optionIndexArr = optionIndexArr;
        this.prizeOfUnit = prizeOfUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null rather than throwing for a negative or too-large index, or when no array is
     * held.
     */
    public OptionIndex getOptionIndex(int index) {
        if (index < 0 || optionIndexArr == null || index >= optionIndexArr.length) {
            return null;
        }
        return optionIndexArr[index];
    }

    public int getOptionIndexArrLength() {
        return optionIndexArr != null ? optionIndexArr.length : 0;
    }

    public double getPrizeOfUnit() {
        return prizeOfUnit;
    }

    @Override
    public void writeToParcel(Parcel par, int i) {
        par.writeTypedArray(this.optionIndexArr, i);
        par.writeDouble(this.prizeOfUnit);
    }

    /**
     * Platform hook for unparcelling; newArray only allocates, leaving every slot null.
     */
    public static final Creator<SingleUnitItem> CREATOR = new Creator<SingleUnitItem>() {
        @Override
        public SingleUnitItem createFromParcel(Parcel par) {
            return new SingleUnitItem(par);
        }

        @Override
        public SingleUnitItem[] newArray(int size) {
            return new SingleUnitItem[size];
        }
    };
}
