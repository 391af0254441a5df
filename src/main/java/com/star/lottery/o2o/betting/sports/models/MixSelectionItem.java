/*
 * A selection item that can be marked dan and whose options are MixOption values; its parcel
 * constructor passes straight to the base type.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;

public class MixSelectionItem extends BaseHasDanSelectionItem<MixOption> {
    public final static Parcelable.Creator<MixSelectionItem> CREATOR = new Parcelable.Creator<MixSelectionItem>() {

        @Override
        public MixSelectionItem createFromParcel(Parcel in) {
            return new MixSelectionItem(in);
        }

        @Override
        public MixSelectionItem[] newArray(int size) {
            return new MixSelectionItem[size];
        }
    };

    public MixSelectionItem() {

    }

    protected MixSelectionItem(Parcel in) {
        super(in);
    }

    /**
     * Supplies MixOption.CREATOR as the creator for this item's option type.
     */
    @Override
    protected Parcelable.Creator<MixOption> getCreator() {
        return MixOption.CREATOR;
    }
}
