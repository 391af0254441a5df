package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 排列五玩法类型
 */
public enum Pl5PlayTypeConfig implements IPlayTypeConfig {

    /**
     * 直选
     */
    P(0, "直选", "直选");

    /**
     * Suppresses warnings from assigning the raw-typed creator to this generic field.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<Pl5PlayTypeConfig> CREATOR = new Pl5PlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private Pl5PlayTypeConfig(final int code, final String displayName, final String shortName) {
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
        // The ordinal is parcelled, not code; codes start at 0 in declaration order, so the two
        // agree only while constants stay in this order.
        out.writeInt(this.ordinal());
    }
}
