/*
 * Rebuilds SchemeCreateRequest.SportsContent from a Parcel. SportsSchemeContent's createTypedArray
 * call uses newArray here for the array and createFromParcel for each element.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class SportsContentCreator implements Parcelable.Creator<SchemeCreateRequest.SportsContent> {

    @Override
    public SchemeCreateRequest.SportsContent createFromParcel(Parcel source) {
        return new SchemeCreateRequest.SportsContent(source);
    }

    @Override
    public SchemeCreateRequest.SportsContent[] newArray(int size) {
        return new SchemeCreateRequest.SportsContent[size];
    }
}
