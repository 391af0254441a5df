/*
 * Pairs two MatchAnalysisQueryFilterInfo filters, one for the match game and one for the match
 * team. The pair is Parcelable so it can be passed between Android components. Both directions
 * handle the fields in the same order, game then team, and changing the order on one side alone
 * swaps or corrupts them.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.models.BasicData.MatchAnalysisQueryFilterInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class MatchAnalysisMatchFilterConfig implements Parcelable {
    private final MatchAnalysisQueryFilterInfo matchGame;
    private final MatchAnalysisQueryFilterInfo matchTeam;

    protected MatchAnalysisMatchFilterConfig(Parcel in) {
        // readParcelable needs a class loader to find the nested class's CREATOR from the class
        // name stored in the parcel, and this class's own loader is used for that.
        ClassLoader classLoader = MatchAnalysisMatchFilterConfig.class.getClassLoader();
        this.matchGame = in.readParcelable(classLoader);
        this.matchTeam = in.readParcelable(classLoader);
    }

    public MatchAnalysisMatchFilterConfig(MatchAnalysisQueryFilterInfo matchGame, MatchAnalysisQueryFilterInfo matchTeam) {
        this.matchGame = matchGame;
        this.matchTeam = matchTeam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MatchAnalysisQueryFilterInfo getMatchGame() {
        return matchGame;
    }

    public MatchAnalysisQueryFilterInfo getMatchTeam() {
        return matchTeam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name with each object and writes a marker for a null
        // field, so a null filter reads back as null.
        dest.writeParcelable(this.matchGame, flags);
        dest.writeParcelable(this.matchTeam, flags);
    }

    public static final Creator<MatchAnalysisMatchFilterConfig> CREATOR = new Creator<MatchAnalysisMatchFilterConfig>() {
        @Override
        public MatchAnalysisMatchFilterConfig createFromParcel(Parcel in) {
            return new MatchAnalysisMatchFilterConfig(in);
        }

        @Override
        public MatchAnalysisMatchFilterConfig[] newArray(int size) {
            return new MatchAnalysisMatchFilterConfig[size];
        }
    };
}
