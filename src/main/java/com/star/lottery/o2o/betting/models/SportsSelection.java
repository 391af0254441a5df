/*
 * Binds BaseSelection to Option and SelectionItem. It names SelectionItem.CREATOR as the creator
 * for items, builds fresh SelectionItem instances on demand, and publishes its own CREATOR for
 * Android.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 投注方法选择
 */
public class SportsSelection extends BaseSelection<Option, SelectionItem> {

    public final static Parcelable.Creator<SportsSelection> CREATOR = new SportsSelectionCreator();

    protected SportsSelection(Parcel in) {
        super(in);
    }

    public SportsSelection() {
    }

    @Override
    protected Parcelable.Creator<SelectionItem> getSelectionItemCreator() {
        return SelectionItem.CREATOR;
    }

    @Override
    protected SelectionItem newSelectionItem() {
        return new SelectionItem();
    }
}
