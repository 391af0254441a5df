/*
 * Analysis column choices, each carrying a display name. The enum is Parcelable by writing only
 * its ordinal.
 */
package com.star.lottery.o2o.match.defines;

import android.os.Parcel;
import android.os.Parcelable;

public enum AnalysisColumnType implements Parcelable {
    Analysis("分析"),

    Index("指数"),

    MatchInfo("赛事"),

    ThirdPartyData("第三方数据");

    private final String name;

    AnalysisColumnType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads back the ordinal from writeToParcel; an index past the last constant yields null.
     * Reordering the constants changes what earlier parcels decode to.
     */
    public static final Parcelable.Creator<AnalysisColumnType> CREATOR      = new Parcelable.Creator<AnalysisColumnType>() {
        @Override
        public AnalysisColumnType createFromParcel(Parcel source) {
            int index = source.readInt();
            return index < values().length ? values()[index] : null;
        }

        @Override
        public AnalysisColumnType[] newArray(int size) {
            return new AnalysisColumnType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so the writer and the reader must share the same constant
        // order.
        dest.writeInt(ordinal());
    }
}
