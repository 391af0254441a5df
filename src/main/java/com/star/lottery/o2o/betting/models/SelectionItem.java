/*
 * Defines a Parcelable selection item specialised for Option values, whose getCreator returns
 * Option.CREATOR.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectionItem extends BaseSelectionItem<Option>
{
    /**
     * Android's Parcelable contract looks for a public static field named CREATOR; this one
     * delegates to SelectionItemCreator.
     */
    public final static Parcelable.Creator<SelectionItem> CREATOR = new SelectionItemCreator();

    protected SelectionItem(Parcel in)
    {
        super(in);
    }

    public SelectionItem(){
    }

    @Override
    protected Parcelable.Creator<Option> getCreator() {
        return Option.CREATOR;
    }
}
