/*
 * Concrete dan-aware selection whose items are HasDanSelectionItem over plain Option values. It
 * supplies the two pieces BaseSelection needs, the item factory and the item Parcel creator, along
 * with its own CREATOR.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HasDanSportsSelection extends BaseHasDanSelection<Option, HasDanSelectionItem> {
    /**
     * Restores through the Parcel constructor, which reads the base map first and then the dan
     * count.
     */
    public static final Parcelable.Creator<HasDanSportsSelection> CREATOR = new Parcelable.Creator<HasDanSportsSelection>() {
        @Override
        public HasDanSportsSelection createFromParcel(Parcel source) {
            return new HasDanSportsSelection(source);
        }

        @Override
        public HasDanSportsSelection[] newArray(int size) {
            return new HasDanSportsSelection[size];
        }
    };

    public HasDanSportsSelection() {
    }

    protected HasDanSportsSelection(Parcel in) {
        super(in);
    }

    /**
     * Called from the base Parcel constructor before this object is fully built; it returns only a
     * static field.
     */
    @Override
    protected Parcelable.Creator<HasDanSelectionItem> getSelectionItemCreator() {
        return HasDanSelectionItem.CREATOR;
    }

    /**
     * Gives each new key an item with the dan flag off.
     */
    @Override
    protected HasDanSelectionItem newSelectionItem() {
        return new HasDanSelectionItem();
    }
}
