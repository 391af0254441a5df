/*
 * Immutable record of one recent head-to-head match that Android can pass between components as a
 * Parcelable. It holds the date, the competition, both teams, the full-time and half-time scores
 * with their outcome codes, the raw handicap and total-line texts with their outcome codes, and a
 * home flag. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR is the entry point the platform uses to rebuild instances from a Parcel.
 */
package com.star.lottery.o2o.match.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 近期对战信息
 */

public class MatchResultInfo implements Parcelable {
    private final String dateText;           // 日期
    private final String matchName;          // 比赛名称
    private final String homeTeam;           // 主队
    private final String guestTeam;          // 客队
    private final String scoreText;          // 比分
    private final int result;               // 结果 0平，1主胜， 2客胜
    private final String hScoreText;         // 半场比分
    private final int hResult;              // 半场结果，0平,1主胜，2客胜
    private final String rfText;             // 让分，原始数据
    private final int rfResult;             // 让分结果 0走水,1主胜，2客胜
    private final String zfText;             // 总分，原始数据
    private final int zfResult;             // 总分结果 0走水,1大，2小
    private final boolean home;              // 是否主队
    /**
     * Android finds this static CREATOR field by name when unparcelling, so it must stay public,
     * static and named CREATOR; createFromParcel hands off to the protected Parcel constructor.
     */
    public static final Creator<MatchResultInfo> CREATOR = new Creator<MatchResultInfo>() {
        @Override
        public MatchResultInfo createFromParcel(Parcel parcel) {
            return new MatchResultInfo(parcel);
        }

        @Override
        public MatchResultInfo[] newArray(int size) {
            // Called by the platform to allocate typed arrays when a list or array of these
            // records is unparcelled; the slots start out null.
            return new MatchResultInfo[size];
        }
    };

    /**
     * The read order here must match writeToParcel step for step, because a Parcel keeps no field
     * names; reading one int where a String was written would shift every later field.
     */
    protected MatchResultInfo(Parcel parcel) {
        dateText = parcel.readString();
        matchName = parcel.readString();
        homeTeam = parcel.readString();
        guestTeam = parcel.readString();
        scoreText = parcel.readString();
        result = parcel.readInt();
        hScoreText = parcel.readString();
        hResult = parcel.readInt();
        rfText = parcel.readString();
        rfResult = parcel.readInt();
        zfText = parcel.readString();
        zfResult = parcel.readInt();
        // Parcel has no direct boolean read in this code path, so the flag is carried as an int,
        // and only the value 1 becomes true.
        home = parcel.readInt() == 1;
    }

    /**
     * Arguments follow the same order as the fields and the parcel layout, which keeps
     * construction and serialization easy to line up when a field is added.
     */
    public MatchResultInfo(String dateText, String matchName, String homeTeam, String guestTeam, String scoreText,
                           int result, String hScoreText, int hResult, String rfText, int rfResult, String zfText,
                           int zfResult, boolean home) {
        this.dateText = dateText;
        this.matchName = matchName;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.scoreText = scoreText;
        this.result = result;
        this.hScoreText = hScoreText;
        this.hResult = hResult;
        this.rfText = rfText;
        this.rfResult = rfResult;
        this.zfText = zfText;
        this.zfResult = zfResult;
        this.home = home;
    }

    public String getDateText() {
        return dateText;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getMatchName() {
        return matchName;
    }

    public int getResult() {
        return result;
    }

    public int getRfResult() {
        return rfResult;
    }

    public String getRfText() {
        return rfText;
    }

    public String getScoreText() {
        return scoreText;
    }

    public int getZfResult() {
        return zfResult;
    }

    public String getZfText() {
        return zfText;
    }

    public int gethResult() {
        return hResult;
    }

    public String gethScoreText() {
        return hScoreText;
    }

    public boolean isHome() {
        return home;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds only strings, ints and a boolean, with no file
        // descriptors for the platform to track.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(dateText);
        parcel.writeString(matchName);
        parcel.writeString(homeTeam);
        parcel.writeString(guestTeam);
        parcel.writeString(scoreText);
        parcel.writeInt(result);
        parcel.writeString(hScoreText);
        parcel.writeInt(hResult);
        parcel.writeString(rfText);
        parcel.writeInt(rfResult);
        parcel.writeString(zfText);
        parcel.writeInt(zfResult);
        // Writes 1 for true and 0 for false, the inverse of the == 1 check on the read side.
        parcel.writeInt(home ? 1 : 0);
    }
}
