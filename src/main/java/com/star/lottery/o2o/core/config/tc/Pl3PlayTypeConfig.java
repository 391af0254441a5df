package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 排列三玩法类型
 */
public enum Pl3PlayTypeConfig implements IPlayTypeConfig {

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
    Group6(2, "组选6", "组6");

    /**
     * Suppresses warnings from assigning the raw-typed creator to this generic field.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<Pl3PlayTypeConfig> CREATOR = new Pl3PlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private Pl3PlayTypeConfig(final int code, final String displayName, final String shortName) {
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
        // The ordinal is parcelled, not code; codes run 0 to 2 in declaration order, so the two
        // agree only while constants stay in this order.
        out.writeInt(this.ordinal());
    }
}
