package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合买设置。
 */
public class SchemeCreateRequest$Share implements Parcelable {

    private final int buyCost;
    private final int guaranteeCost;
    private final int commissionRate;

    public SchemeCreateRequest$Share(int buyCost, int guaranteeCost, int commissionRate) {
        this.buyCost = buyCost;
        this.guaranteeCost = guaranteeCost;
        this.commissionRate = commissionRate;
    }

    /**
     * Reads buyCost, guaranteeCost and commissionRate in write order.
     */
    protected SchemeCreateRequest$Share(Parcel source) {
        buyCost = source.readInt();
        guaranteeCost = source.readInt();
        commissionRate = source.readInt();
    }

    public static final Creator<SchemeCreateRequest$Share> CREATOR = new ShareCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBuyCost() {
        return buyCost;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public int getGuaranteeCost() {
        return guaranteeCost;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buyCost);
        dest.writeInt(this.guaranteeCost);
        dest.writeInt(this.commissionRate);
    }
}
