package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;

/**
 * 传统竞彩方案内容。
 */
public class SchemeCreateRequest$TraditionSportsSchemeContent extends SchemeCreateRequest$BaseSchemeContent{

    private final int multiple;
    private final int issueId;
    private final String content;

    public SchemeCreateRequest$TraditionSportsSchemeContent(
            int lotteryType,
            int cost,
            int multiple,
            int issueId,
            String content) {

        super(lotteryType, cost);

        this.multiple = multiple;
        this.issueId = issueId;
        this.content = content;
    }

    public SchemeCreateRequest$TraditionSportsSchemeContent(Parcel source) {
        // Base fields lotteryType and cost must be read first, to match super.writeToParcel.
        super(source);

        multiple = source.readInt();
        issueId = source.readInt();
        content = source.readString();
    }

    public static final Creator<SchemeCreateRequest$TraditionSportsSchemeContent> CREATOR = new TraditionSportsSchemeContentCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first so the read order in the Parcel constructor holds.
        super.writeToParcel(dest, flags);

        dest.writeInt(this.multiple);
        dest.writeInt(this.issueId);
        dest.writeString(this.content);
    }
}
