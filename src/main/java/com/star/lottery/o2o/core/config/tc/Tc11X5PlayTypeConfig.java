/*
 * Lists the play types of this game, each constructed with a numeric code, a display name and a
 * short name. R1 to R8 shorten the display name, while F2Com to F3Arr repeat it. A constant is
 * parcelled as its ordinal, and Tc11X5PlayTypeConfigCreator restores it by indexing values(), so
 * the codes 0 to 11 equal the ordinals only in the current declaration order.
 */
package com.star.lottery.o2o.core.config.tc;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.config.IPlayTypeConfig;

public enum Tc11X5PlayTypeConfig implements IPlayTypeConfig {

    /**
     * 任一
     */
    R1(0, "任选一", "任一"),
    /**
     * 任二
     */
    R2(1, "任选二", "任二"),
    /**
     * 任三
     */
    R3(2, "任选三", "任三"),
    /**
     * 任四
     */
    R4(3, "任选四", "任四"),
    /**
     * 任五
     */
    R5(4, "任选五", "任五"),
    /**
     * 任六
     */
    R6(5, "任选六", "任六"),
    /**
     * 任七
     */
    R7(6, "任选七", "任七"),
    /**
     * 任八
     */
    R8(7, "任选八", "任八"),
    /**
     * 前二组选
     */
    F2Com(8, "前二组选", "前二组选"),
    /**
     * 前二直选
     */
    F2Arr(9, "前二直选", "前二直选"),
    /**
     * 前三组选
     */
    F3Com(10, "前三组选", "前三组选"),
    /**
     * 前三直选
     */
    F3Arr(11, "前三直选", "前三直选");

    public static final Parcelable.Creator<Tc11X5PlayTypeConfig> CREATOR = new Tc11X5PlayTypeConfigCreator();
    private final int code;
    private final String displayName;
    private final String shortName;

    private Tc11X5PlayTypeConfig(final int code, final String displayName, final String shortName) {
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
        // For example, F3Arr writes 11, and values()[11] on the reading side restores F3Arr; the
        // code is not written.
        out.writeInt(this.ordinal());
    }
}
