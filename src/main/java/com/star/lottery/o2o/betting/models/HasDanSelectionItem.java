/*
 * Concrete dan-capable item whose options are the plain Option type. Its CREATOR lets a Parcel
 * rebuild items, and getCreator supplies the Option creator.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HasDanSelectionItem extends BaseHasDanSelectionItem<Option> {
    /**
     * Returned by HasDanSportsSelection.getSelectionItemCreator to restore each item from a
     * Parcel.
     */
    public static final Parcelable.Creator<HasDanSelectionItem> CREATOR = new Parcelable.Creator<HasDanSelectionItem>() {
        @Override
        public HasDanSelectionItem createFromParcel(Parcel source) {
            return new HasDanSelectionItem(source);
        }

        @Override
        public HasDanSelectionItem[] newArray(int size) {
            return new HasDanSelectionItem[size];
        }
    };

    public HasDanSelectionItem() {
    }

    protected HasDanSelectionItem(Parcel in) {
        super(in);
    }

    /**
     * Supplies Option.CREATOR as the creator for this item's Option values.
     */
    @Override
    protected Parcelable.Creator<Option> getCreator() {
        return Option.CREATOR;
    }
}
