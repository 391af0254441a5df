/*
 * Selection item that adds a dan flag to the base item's options and parcels it as an int after
 * the base fields.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;

public abstract class BaseHasDanSelectionItem<T extends Option> extends BaseSelectionItem<T> {
    private boolean _dan;

    public BaseHasDanSelectionItem() {
    }

    protected BaseHasDanSelectionItem(Parcel in) {
        super(in);

        // Any stored value other than 1 reads as false; writeToParcel writes only 1 or 0.
        _dan = (in.readInt() == 1);
    }

    public boolean isDan() {
        return _dan;
    }

    public void setDan(boolean value) {
        _dan = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(_dan ? 1 : 0);
    }
}
