/*
 * Lists the play types of this game, each constructed with a numeric code and a display name.
 * Parcelling writes only the ordinal, and Fast3PlayTypeConfigCreator maps it back through
 * values(), so the declaration order is the encoded form and reordering would decode earlier
 * written ints to other constants.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

public enum Fast3PlayTypeConfig implements IPlayTypeConfig {
    /**
     * 和值
     */
    Sum(0, "和值"),
    /**
     * 三同号通选
     */
    Same3All(1, "三同号通选"),
    /**
     * 三同号单选
     */
    Same3Single(2, "三同号单选"),
    /**
     * 二同号复选
     */
    Same2Ploy(3, "二同号复选"),
    /**
     * 二同号单选
     */
    Same2Single(4, "二同号单选"),
    /**
     * 三不同号
     */
    NotSame3(5, "三不同号"),
    /**
     * 二不同号
     */
    NotSame2(6, "二不同号"),
    /**
     * 三连号通选
     */
    Follow3All(7, "三连号通选");

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<Fast3PlayTypeConfig> CREATOR = new Fast3PlayTypeConfigCreator();
    private final int code;
    private final String displayName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     */
    private Fast3PlayTypeConfig(final int code, final String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // For example, Follow3All writes 7, and values()[7] on the reading side yields Follow3All
        // again; the code field plays no part.
        out.writeInt(this.ordinal());
    }
}
