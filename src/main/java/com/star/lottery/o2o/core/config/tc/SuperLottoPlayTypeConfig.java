/*
 * Holds the one play type of this game with its numeric code and display name. It is parcelled as
 * its ordinal, which is always 0, and SuperLottoPlayTypeConfigCreator restores it by indexing
 * values() with that int, so Main must stay first if constants are added.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 大乐透玩法类型配置枚举
 */
public enum SuperLottoPlayTypeConfig implements IPlayTypeConfig {

    /**
     * 大乐透
     */
    Main(0, "大乐透");

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<SuperLottoPlayTypeConfig> CREATOR = new SuperLottoPlayTypeConfigCreator();
    private final int code;
    private final String displayName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     */
    private SuperLottoPlayTypeConfig(final int code, final String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public int getCode() {
        return this.code;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * No separate short name is stored, so the display name serves for the short form as well.
     */
    public String getShortName() {
        return this.displayName;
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
