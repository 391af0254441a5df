/*
 * Immutable, Parcelable match row with ids, number, name, color, both team names and an optional
 * news list. The Parcel constructor must read fields in the same order writeToParcel writes them,
 * since Parcel data has no field names. A null news list is written as a null typed array and
 * comes back as null, not as an empty wrapper.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class TraditionSportsMatch implements Parcelable {
    /**
     * Android finds this field by name when rebuilding the object from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<TraditionSportsMatch> CREATOR = new Creator<TraditionSportsMatch>() {
        @Override
        public TraditionSportsMatch createFromParcel(Parcel in) {
            return new TraditionSportsMatch(in);
        }

        @Override
        public TraditionSportsMatch[] newArray(int size) {
            return new TraditionSportsMatch[size];
        }
    };
    private final int scheduleId;
    private final int matchId;
    private final String matchNo;
    private final String matchName;
    private final String matchColor;
    private final String homeTeam;
    private final String guestTeam;
    /**
     * May be null; getMatchNews returns it unchanged, so callers must check before iterating.
     */
    private final ArrayWrapper<MatchNews> matchNews;

    public TraditionSportsMatch(final int scheduleId, final int matchId, final String matchNo, final String matchName,
            final String matchColor, final String homeTeam, final String guestTeam, final ArrayWrapper<MatchNews> matchNews) {
        this.scheduleId = scheduleId;
        this.matchId = matchId;
        this.matchNo = matchNo;
        this.matchName = matchName;
        this.matchColor = matchColor;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.matchNews = matchNews;
    }

    /**
     * Order is two ints, five strings, then the news array, matching writeToParcel field for
     * field.
     */
    protected TraditionSportsMatch(final Parcel in) {
        this.scheduleId = in.readInt();
        this.matchId = in.readInt();
        this.matchNo = in.readString();
        this.matchName = in.readString();
        this.matchColor = in.readString();
        this.homeTeam = in.readString();
        this.guestTeam = in.readString();
        // A null array here means the writer had no news list, and the check below keeps that as
        // null.
        final MatchNews[] matchNewsInnerArray = in.createTypedArray(MatchNews.CREATOR);
        this.matchNews = matchNewsInnerArray != null
                ? ArrayWrapper.of(matchNewsInnerArray)
                : null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so zero content flags are reported.
        return 0;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public ArrayWrapper<MatchNews> getMatchNews() {
        return matchNews;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(scheduleId);
        dest.writeInt(matchId);
        dest.writeString(matchNo);
        dest.writeString(matchName);
        dest.writeString(matchColor);
        dest.writeString(homeTeam);
        dest.writeString(guestTeam);
        // Unwraps the list for writeTypedArray. Null is passed through so that createTypedArray on
        // the reading side yields null again.
        dest.writeTypedArray(matchNews != null ? matchNews.toArray() : null, flags);
    }
}
