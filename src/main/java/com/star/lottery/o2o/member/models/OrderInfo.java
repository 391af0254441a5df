/*
 * Carries one order for display: ids, the user's name and avatar, several status texts with a
 * colour, allowed status operations, evaluation scores and a bonus. It implements Parcelable;
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The arrays and the bonus use their own encodings so
 * that null survives the trip.
 */
package com.star.lottery.o2o.member.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.star.lottery.o2o.core.defines.ColorType;

import java.math.BigDecimal;

public class OrderInfo implements Parcelable {

    private final int orderId;
    private final int lotteryType;
    private final int userId;
    private final String name;
    private final String avatar;
    private final String orderDetailText;
    private final String printOutText;
    private final String unPrintOutText;
    private final String cancelText;
    private final String statusText;
    private final String otherText;
    private final ColorType otherTextColorType;
    private final int[] statusOperate;
    private final float[] evaluate;
    private final String operateText;
    private final BigDecimal bonus;

    /**
     * Parameter names differ from the field names: username goes to name, avatarUrl to avatar,
     * orderDetail to orderDetailText and shareOperate to operateText.
     */
    public OrderInfo(int orderId, int lotteryType, int userId, String username, String avatarUrl,
            String orderDetail, String printOutText, String unPrintOutText, String cancelText,
            String statusText,
            String otherText, ColorType otherTextColorType, int[] statusOperate, float[] evaluate,
            String shareOperate, BigDecimal bonus) {
        this.orderId = orderId;
        this.lotteryType = lotteryType;
        this.userId = userId;
        this.name = username;
        this.avatar = avatarUrl;
        this.orderDetailText = orderDetail;
        this.printOutText = printOutText;
        this.unPrintOutText = unPrintOutText;
        this.cancelText = cancelText;
        this.statusText = statusText;
        this.otherText = otherText;
        this.otherTextColorType = otherTextColorType;
        this.statusOperate = statusOperate;
        this.evaluate = evaluate;
        this.operateText = shareOperate;
        this.bonus = bonus;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on only one side
     * makes every later read pick up the wrong value.
     */
    protected OrderInfo(android.os.Parcel in) {
        this.orderId = in.readInt();
        this.lotteryType = in.readInt();
        this.userId = in.readInt();
        this.name = in.readString();
        this.avatar = in.readString();
        this.orderDetailText = in.readString();
        this.printOutText = in.readString();
        this.unPrintOutText = in.readString();
        this.cancelText = in.readString();
        this.statusText = in.readString();
        this.otherText = in.readString();
        // The colour travels as its int id; writeToParcel sends -1 for a null colour, and
        // ColorType.getColorType decides what that id maps back to.
        this.otherTextColorType = ColorType.getColorType(in.readInt());
        int statusOperateLen = in.readInt();
        // A length of 0 stands for both a null and an empty array, so an empty array comes back as
        // null. For a positive length the array is allocated first and then filled; readIntArray
        // also reads the length prefix written by writeIntArray, so the stream holds the count
        // twice.
        if (statusOperateLen > 0) {
            this.statusOperate = new int[statusOperateLen];
            in.readIntArray(statusOperate);
        } else {
            this.statusOperate = null;
        }
        int evaluateLen = in.readInt();
        // Same scheme for the scores: 0 means null, otherwise allocate the array and fill it.
        if (evaluateLen > 0) {
            this.evaluate = new float[evaluateLen];
            in.readFloatArray(evaluate);
        } else {
            this.evaluate = null;
        }
        this.operateText = in.readString();
        String bonusText = in.readString();
        // A null or empty string gives a null bonus; otherwise the plain text is parsed, so a
        // bonus written as "12.50" is read back with scale 2.
        this.bonus = TextUtils.isEmpty(bonusText) ? null : new BigDecimal(bonusText);
    }

    /**
     * Android looks up this public static field by name to rebuild OrderInfo objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderInfo> CREATOR = new OrderInfoCreator();

    public String getAvatar() {
        return avatar;
    }

    public BigDecimal getBonus() {
        return bonus;
    }

    public String getCancelText() {
        return cancelText;
    }

    public float[] getEvaluate() {
        return evaluate;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getName() {
        return name;
    }

    public String getOperateText() {
        return operateText;
    }

    public String getOrderDetailText() {
        return orderDetailText;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOtherText() {
        return otherText;
    }

    public ColorType getOtherTextColorType() {
        return otherTextColorType;
    }

    public String getPrintOutText() {
        return printOutText;
    }

    public int[] getStatusOperate() {
        return statusOperate;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUnPrintOutText() {
        return unPrintOutText;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(lotteryType);
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(orderDetailText);
        dest.writeString(printOutText);
        dest.writeString(unPrintOutText);
        dest.writeString(cancelText);
        dest.writeString(statusText);
        dest.writeString(otherText);
        // -1 marks a missing colour, because writeInt cannot carry null.
        dest.writeInt(otherTextColorType == null ? -1 : otherTextColorType.getId());
        // The count goes before the array so the reader knows whether to allocate one; null and
        // empty arrays both write 0 and nothing else.
        if (statusOperate == null || statusOperate.length == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(statusOperate.length);
            dest.writeIntArray(statusOperate);
        }
        if (evaluate == null || evaluate.length == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(evaluate.length);
            dest.writeFloatArray(evaluate);
        }
        dest.writeString(operateText);
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000"; a null bonus is
        // written as a null string.
        dest.writeString(bonus != null ? bonus.toPlainString() : null);
    }

    static final class OrderInfoCreator implements Parcelable.Creator<OrderInfo> {
        @Override
        public OrderInfo createFromParcel(android.os.Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    }
}
