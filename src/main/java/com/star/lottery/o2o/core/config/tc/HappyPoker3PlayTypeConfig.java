/*
 * Lists the play types of this game, each constructed with a numeric code, a display name and a
 * short name. A constant crosses a Parcel as its ordinal alone, and
 * HappyPoker3PlayTypeConfigCreator rebuilds it by indexing values(). New constants therefore
 * belong at the end, so that written ints keep decoding to the same play type.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

/**
 * 快乐扑克3玩法类型配置枚举
 */
public enum HappyPoker3PlayTypeConfig implements IPlayTypeConfig {

    /**
     * Only R1 to R6 have a short name shorter than the display name; the rest repeat it.
     */
    R1(0, "任选一", "任一"),
    R2(1, "任选二", "任二"),
    R3(2, "任选三", "任三"),
    R4(3, "任选四", "任四"),
    R5(4, "任选五", "任五"),
    R6(5, "任选六", "任六"),
    SameColor(6, "同花", "同花"),
    /**
     * 同花顺
     */
    SameColorFollow(7, "同花顺", "同花顺"),
    Follow(8, "顺子", "顺子"),
    Leopard(9, "豹子", "豹子"),
    Pair(10, "对子", "对子"),
    Bx(11, "包选", "包选");

    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static final Parcelable.Creator<HappyPoker3PlayTypeConfig> CREATOR = new HappyPoker3PlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    /**
     * @param code 编号
     * @param displayName 显示名称
     * @param shortName 缩写名称
     */
    private HappyPoker3PlayTypeConfig(final int code, final String displayName, final String shortName) {
        this.code = code;
        this.displayName = displayName;
        this.shortName = shortName;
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
