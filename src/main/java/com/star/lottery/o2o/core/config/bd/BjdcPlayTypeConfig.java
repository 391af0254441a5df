/*
 * Each constant is one play type of this game, carrying a numeric code, a full display name and a
 * short name read through the getters. Across a Parcel a constant travels only as its ordinal,
 * which BjdcPlayTypeConfigCreator turns back into the constant through values(). Inserting or
 * reordering constants therefore changes what an already written int decodes to.
 */
package com.star.lottery.o2o.core.config.bd;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 北京单场玩法类型配置枚举
 */
public enum BjdcPlayTypeConfig implements IPlayTypeConfig {

    /**
     * 胜平负
     */
    Toto(0, "胜平负", "胜平负"),
    /**
     * 总进球数
     */
    Goals(1, "总进球数", "进球数"),
    /**
     * 上下单双
     */
    OddEven(2, "上下单双", "上下单双"),
    /**
     * 比分
     */
    Score(3, "比分", "比分"),
    /**
     * 半全场
     */
    HfToto(4, "半全场", "半全场"),
    /**
     * 胜负过关
     */
    WinLose(5, "胜负过关", "胜负过关");

    /**
     * The creator implements the raw Parcelable.Creator type, so assigning it to this typed field
     * needs the suppressed unchecked and raw-type warnings.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<BjdcPlayTypeConfig> CREATOR = new BjdcPlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private BjdcPlayTypeConfig(final int code, final String displayName, final String shortName) {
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
