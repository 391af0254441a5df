/*
 * Holds the one play type of this game with its numeric code and display name. It is parcelled as
 * its ordinal, which is always 0, and DcBallPlayTypeConfigCreator restores it by indexing values()
 * with that int, so any added constant must keep Main first.
 */
package com.star.lottery.o2o.core.config.fc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 双色球玩法类型配置枚举
 */
public enum DcBallPlayTypeConfig implements IPlayTypeConfig {

    /**
     * 双色球
     */
    Main(0, "双色球");

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<DcBallPlayTypeConfig> CREATOR = new DcBallPlayTypeConfigCreator();
    private final int code;
    private final String displayName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     */
    private DcBallPlayTypeConfig(final int code, final String displayName) {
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
     * No separate short name is stored, so callers asking for the short form get the display name.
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
