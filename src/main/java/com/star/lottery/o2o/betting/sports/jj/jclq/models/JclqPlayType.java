/*
 * Maps each basketball play type to its JclqPlayTypeConfig entry and its option enum. Id, name and
 * short name are copied from the config at construction, and the config itself is exposed through
 * getPlayTypeConfig. JclqBettingCategory lists these constants, the option panel switches on them,
 * and the odds filters compare getId against OddsInfo play codes. Like the category enum, a
 * constant is parcelled as its ordinal.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.IPlayTypeConfig;
import com.star.lottery.o2o.core.config.tc.JclqPlayTypeConfig;

public enum JclqPlayType implements ISportsPlayType {

    /**
     * 胜负
     */
    WinLose(JclqPlayTypeConfig.WinLose, JclqWinLoseOption.values()),

    /**
     * 让分胜负
     */
    HWinLose(JclqPlayTypeConfig.HWinLose, JclqHWinLoseOption.values()),

    /**
     * 大小分
     */
    BigSmall(JclqPlayTypeConfig.BigSmall, JclqBigSmallOption.values()),

    /**
     * 胜分差
     */
    WinGoals(JclqPlayTypeConfig.WinGoals, JclqWinGoalsOption.values()),

    /**
     * 混合投注
     */
    Mix(JclqPlayTypeConfig.Mix, null);

    /**
     * Mix passes null options, so its getOptionTypes returns null; code that indexes into option
     * types must only receive the four other constants.
     */
    JclqPlayType(JclqPlayTypeConfig playType, ISportsOption[] options) {
        this.id = playType.getCode();
        this.name = playType.getDisplayName();
        this.shortName = playType.getShortName();
        this.optionTypes = options == null ? null : ArrayWrapper.of(options);
        this.playType = playType;
    }

    /**
     * Decodes the ordinal written by writeToParcel via values(); adding or moving a constant
     * shifts which type an int refers to.
     */
    public static final Parcelable.Creator<JclqPlayType> CREATOR = new Parcelable.Creator<JclqPlayType>() {
        @Override
        public JclqPlayType createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
        public JclqPlayType[] newArray(int size) {
            return new JclqPlayType[size];
        }
    };

    private final int id;
    private final String name;
    private final String shortName;
    private final ArrayWrapper<ISportsOption> optionTypes;
    private final JclqPlayTypeConfig playType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOptionAliases(int optionId) {
        return null;
    }

    @Override
    public ArrayWrapper<ISportsOption> getOptionTypes() {
        return optionTypes;
    }

    @Override
    public IPlayTypeConfig getPlayTypeConfig() {
        return playType;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

}
