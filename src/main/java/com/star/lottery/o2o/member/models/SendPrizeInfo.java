/*
 * Carries an order's id, lottery type, user name, avatar and bonus. It implements Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must list the
 * five fields in the same order, because a Parcel holds no field names.
 */
package com.star.lottery.o2o.member.models;

import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

public class SendPrizeInfo implements Parcelable {

    private final int orderId;
    private final int lotteryType;
    private final String userName;
    private final String avatar;
    private final BigDecimal bonus;

    public SendPrizeInfo(int orderId, int lotteryType, String userName, String avatar,
            BigDecimal bonus) {
        this.orderId = orderId;
        this.lotteryType = lotteryType;
        this.userName = userName;
        this.avatar = avatar;
        this.bonus = bonus;
    }

    protected SendPrizeInfo(android.os.Parcel in) {
        this.orderId = in.readInt();
        this.lotteryType = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
        String bonusStr = in.readString();
        // A null or empty string gives a null bonus; otherwise the text written by toPlainString
        // is parsed, so 12.50 comes back as 12.50.
        this.bonus = TextUtils.isEmpty(bonusStr) ? null : new BigDecimal(bonusStr);
    }

    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<SendPrizeInfo> CREATOR = new SendPrizeInfoCreator();

    public String getAvatar() {
        return avatar;
    }

    public BigDecimal getBonus() {
        return bonus;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(lotteryType);
        dest.writeString(userName);
        dest.writeString(avatar);
        // Plain notation keeps exponents out of the text, so a bonus of 1E+3 is sent as "1000"; a
        // null bonus is sent as a null string.
        dest.writeString(bonus != null ? bonus.toPlainString() : null);
    }

    static final class SendPrizeInfoCreator implements Parcelable.Creator<SendPrizeInfo> {
        @Override
        public SendPrizeInfo createFromParcel(android.os.Parcel in) {
            return new SendPrizeInfo(in);
        }

        @Override
        public SendPrizeInfo[] newArray(int size) {
            return new SendPrizeInfo[size];
        }
    }
}
