/*
 * Immutable summary text plus a list of MatchResultInfo entries, able to pass between Android
 * components as a Parcelable. writeToParcel writes the summary and then the typed array. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order.
 */
package com.star.lottery.o2o.match.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchResultData implements Parcelable {
    public static final Parcelable.Creator<MatchResultData> CREATOR = new Parcelable.Creator<MatchResultData>() {
        @Override
        public MatchResultData createFromParcel(final Parcel source) {
            return new MatchResultData(source);
        }

        @Override
        public MatchResultData[] newArray(final int size) {
            return new MatchResultData[size];
        }
    };
    private final String summary;
    private final ArrayWrapper<MatchResultInfo> details;

    /**
     * Reads must mirror writeToParcel exactly: summary first, then the typed array. Swapping the
     * two reads would misread the parcel.
     */
    protected MatchResultData(final Parcel in) {
        this.summary = in.readString();
        final MatchResultInfo[] details = in.createTypedArray(
                MatchResultInfo.CREATOR);
        // When details was null, a null array is written, and it comes back here as null. Null
        // therefore survives the round trip instead of becoming an empty list.
        this.details = (details != null) ? ArrayWrapper.of(details)
                : null;
    }

    public MatchResultData(final String summary, final ArrayWrapper<MatchResultInfo> details) {
        this.summary = summary;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayWrapper<MatchResultInfo> getDetails() {
        return details;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.summary);
        dest.writeTypedArray(
                (details != null) ? (MatchResultInfo[]) details.toArray()
                        : null, flags);
    }
}
