/*
 * Rebuilds SchemeCreateRequest.SportsSchemeContent from a Parcel; its Parcel constructor reads the
 * base fields first and then its own. newArray supplies typed arrays when Parcel asks for several.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class SportsSchemeContentCreator implements Parcelable.Creator<SchemeCreateRequest.SportsSchemeContent> {

    @Override
    public SchemeCreateRequest.SportsSchemeContent createFromParcel(Parcel source) {
        return new SchemeCreateRequest.SportsSchemeContent(source);
    }

    @Override
    public SchemeCreateRequest.SportsSchemeContent[] newArray(int size) {
        return new SchemeCreateRequest.SportsSchemeContent[size];
    }
}
