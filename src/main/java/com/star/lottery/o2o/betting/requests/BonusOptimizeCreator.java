/*
 * Rebuilds SchemeCreateRequest.BonusOptimize objects from a Parcel by calling its protected Parcel
 * constructor, and gives Parcel correctly typed arrays when several are read at once.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class BonusOptimizeCreator implements Parcelable.Creator<SchemeCreateRequest.BonusOptimize> {

    @Override
    public SchemeCreateRequest.BonusOptimize createFromParcel(Parcel source) {
        return new SchemeCreateRequest.BonusOptimize(source);
    }

    @Override
    public SchemeCreateRequest.BonusOptimize[] newArray(int size) {
        return new SchemeCreateRequest.BonusOptimize[size];
    }
}
