/*
 * Rebuilds SchemeCreateRequest.TraditionSportsSchemeContent from a Parcel by calling its Parcel
 * constructor, which reads the base fields and then multiple, issueId and content. newArray
 * returns typed arrays when Parcel needs them.
 */
package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

final class TraditionSportsSchemeContentCreator implements Parcelable.Creator<SchemeCreateRequest.TraditionSportsSchemeContent> {

    @Override
    public SchemeCreateRequest.TraditionSportsSchemeContent createFromParcel(Parcel source) {
        return new SchemeCreateRequest.TraditionSportsSchemeContent(source);
    }

    @Override
    public SchemeCreateRequest.TraditionSportsSchemeContent[] newArray(int size) {
        return new SchemeCreateRequest.TraditionSportsSchemeContent[size];
    }
}
