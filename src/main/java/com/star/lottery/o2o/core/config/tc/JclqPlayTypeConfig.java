/*
 * Lists the play types of this game, each with a numeric code, a display name and a short name
 * exposed through getters. The code and the parcelled value differ: writeToParcel writes the
 * ordinal and JclqPlayTypeConfigCreator indexes values() with it, so Mix travels as 4 although
 * getCode returns 99. Code values therefore cannot be handed to the creator, and reordering
 * constants changes what written ints decode to.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 竞彩篮球玩法类型配置枚举
 */
public enum JclqPlayTypeConfig implements IPlayTypeConfig {

    /**
     * 让分胜负
     */
    HWinLose(0, "让分胜负", "让分"),
    /**
     * 胜负
     */
    WinLose(1, "胜负", "胜负"),
    /**
     * 胜分差
     */
    WinGoals(2, "胜分差", "胜分差"),
    /**
     * 大小分
     */
    BigSmall(3, "大小分", "大小分"),

    /**
     * 混合投注
     */
    Mix(99, "混合投注", "混投");

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<JclqPlayTypeConfig> CREATOR = new JclqPlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private JclqPlayTypeConfig(final int code, final String displayName, final String shortName) {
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
