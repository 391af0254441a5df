/*
 * Lists the play types of this game, each with a numeric code, a display name and a short name
 * exposed through getters. Parcelling uses the ordinal, not the code: writeToParcel writes it and
 * JczqPlayTypeConfigCreator indexes values() with it. Mix therefore travels as 5 although getCode
 * returns 99, and the other five happen to have codes equal to their ordinals.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 竞彩足球玩法类型配置枚举
 */
public enum JczqPlayTypeConfig implements IPlayTypeConfig {

    /**
     * 胜平负
     */
    Toto(0, "胜平负", "胜平负"),
    /**
     * 让球胜平负
     */
    HToto(1, "让球胜平负", "让球"),
    /**
     * 比分
     */
    Score(2, "比分", "比分"),
    /**
     * 进球数
     */
    Goals(3, "进球数", "进球数"),
    /**
     * 半全场
     */
    HfToto(4, "半全场", "半全场"),
    /**
     * 混合投注
     */
    Mix(99, "混合投注", "混投");

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<JczqPlayTypeConfig> CREATOR = new JczqPlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private JczqPlayTypeConfig(final int code, final String displayName, final String shortName) {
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
        // For example, HToto writes 1, which also equals its code; only for Mix do the written int
        // and the code differ.
        out.writeInt(this.ordinal());
    }
}
