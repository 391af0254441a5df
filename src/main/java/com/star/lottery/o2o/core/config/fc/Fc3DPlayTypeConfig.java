/*
 * Lists the play types of this game, each with a numeric code, a display name and a short name
 * that differs from the display name only for Group3 and Group6. A constant is parcelled as its
 * ordinal, and Fc3DPlayTypeConfigCreator restores it by indexing values(), so declaration order is
 * the encoded form. Codes run 0 to 9 in the same order as the ordinals, yet only the ordinal is
 * written, so the two stop matching if constants are reordered.
 */
package com.star.lottery.o2o.core.config.fc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 福彩3D玩法类型
 */
public enum Fc3DPlayTypeConfig implements IPlayTypeConfig {

    /**
     * 直选
     */
    P(0, "直选", "直选"),
    /**
     * 组选3
     */
    Group3(1, "组选3", "组3"),
    /**
     * 组选6
     */
    Group6(2, "组选6", "组6"),
    /**
     * 直选和值
     */
    PSum(3, "直选和值", "直选和值"),
    /**
     * 组三和值
     */
    Group3Sum(4, "组三和值", "组三和值"),
    /**
     * 组六和值
     */
    Group6Sum(5, "组六和值", "组六和值"),
    /**
     * 1D
     */
    D1(6, "1D", "1D"),
    /**
     * 2D
     */
    D2(7, "2D", "2D"),
    /**
     * 通选
     */
    All(8, "通选", "通选"),
    /**
     * 和值
     */
    Sum(9, "和值", "和值");

    /**
     * The raw-typed creator is assigned to a generic field, hence the suppressed warnings.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<Fc3DPlayTypeConfig> CREATOR = new Fc3DPlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private Fc3DPlayTypeConfig(final int code, final String displayName, final String shortName) {
        this.code = code;
        this.displayName = displayName;
        this.shortName = shortName;
    }

    public int getCode() {
        return this.code;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getShortName() {
        return this.shortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(this.ordinal());
    }
}
