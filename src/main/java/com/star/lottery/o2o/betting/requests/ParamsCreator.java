/*
 * Rebuilds SchemeCreateRequest.Params from a Parcel through its protected Parcel constructor, and
 * creates typed Params arrays on request.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class ParamsCreator implements Parcelable.Creator<SchemeCreateRequest.Params> {

    @Override
    public SchemeCreateRequest.Params createFromParcel(Parcel source) {
        return new SchemeCreateRequest.Params(source);
    }

    @Override
    public SchemeCreateRequest.Params[] newArray(int size) {
        return new SchemeCreateRequest.Params[size];
    }
}
