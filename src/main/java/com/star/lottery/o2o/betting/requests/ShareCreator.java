/*
 * Rebuilds SchemeCreateRequest.Share from a Parcel through its protected Parcel constructor, and
 * makes typed Share arrays on request.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareCreator implements Parcelable.Creator<SchemeCreateRequest.Share> {

    @Override
    public SchemeCreateRequest.Share createFromParcel(Parcel source) {
        return new SchemeCreateRequest.Share(source);
    }

    @Override
    public SchemeCreateRequest.Share[] newArray(int size) {
        return new SchemeCreateRequest.Share[size];
    }
}
