package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 竞彩内容。
 */
public class SchemeCreateRequest$SportsContent implements Parcelable {

    private final int matchId;
    private final String  content;
    private final boolean dan;

    public SchemeCreateRequest$SportsContent(int matchId, String content, boolean dan) {
        this.matchId = matchId;
        this.content = content;
        this.dan = dan;
    }

    protected SchemeCreateRequest$SportsContent(Parcel source) {
        matchId = source.readInt();
        content = source.readString();
        // The dan flag is stored as an int, 1 for true and 0 for false.
        dan = source.readInt() != 0;
    }

    public static final Creator<SchemeCreateRequest$SportsContent> CREATOR = new SportsContentCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public int getMatchId() {
        return matchId;
    }

    public boolean isDan() {
        return dan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.matchId);
        dest.writeString(this.content);
        dest.writeInt(this.dan ? 1 : 0);
    }
}
