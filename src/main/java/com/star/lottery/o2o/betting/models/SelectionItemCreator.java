/*
 * Rebuilds SelectionItem objects from a Parcel through the protected constructor, and makes arrays
 * of a given size for Android's Parcelable machinery.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

final class SelectionItemCreator implements Parcelable.Creator<SelectionItem>
{
    @Override
    public SelectionItem createFromParcel(Parcel in) {
        return new SelectionItem(in);
    }

    @Override
    public SelectionItem[] newArray(int size) {
        return new SelectionItem[size];
    }
}
