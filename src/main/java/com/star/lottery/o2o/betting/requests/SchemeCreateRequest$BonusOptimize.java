package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 奖金优化。
 */
public class SchemeCreateRequest$BonusOptimize implements Parcelable {

    private final int type;
    private final int cost;
    private final String   contents;

    public SchemeCreateRequest$BonusOptimize(int type, int cost, String contents) {
        this.type = type;
        this.cost = cost;
        this.contents = contents;
    }

    /**
     * Field order must match writeToParcel: type, cost, then contents; contents may be null.
     */
    protected SchemeCreateRequest$BonusOptimize(Parcel source) {
        type = source.readInt();
        cost = source.readInt();
        contents = source.readString();
    }

    public static final Creator<SchemeCreateRequest$BonusOptimize> CREATOR = new BonusOptimizeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContents() {
        return contents;
    }

    public int getCost() {
        return cost;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.cost);
        dest.writeString(this.contents);
    }
}
