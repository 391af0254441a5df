/*
 * Lists the football play types. Each is built from a JczqPlayTypeConfig constant, which supplies
 * the id, name and short name, plus the option enum values that play type offers. getOptionAliases
 * searches those options by id. Betting categories and the mix panel refer to these constants, and
 * a play type travels in a Parcel as its ordinal.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.IPlayTypeConfig;
import com.star.lottery.o2o.core.config.tc.JczqPlayTypeConfig;

import rx.functions.Func1;

/**
 * 竞彩足球玩法类型
 */
public enum JczqPlayType implements ISportsPlayType {
    Toto(JczqPlayTypeConfig.Toto, JczqTotoOption.values()),
    HToto(JczqPlayTypeConfig.HToto, JczqHTotoOption.values()),
    Score(JczqPlayTypeConfig.Score, JczqScoreOption.values()),
    Goals(JczqPlayTypeConfig.Goals, JczqGoalsOption.values()),
    HfToto(JczqPlayTypeConfig.HfToto, JczqHfTotoOption.values()),
    /**
     * Mix has no options of its own, so getOptionTypes returns null for it and callers must handle
     * that.
     */
    Mix(JczqPlayTypeConfig.Mix, null);

    private final int id;
    private final String name;
    private final String shortName;
    private final ArrayWrapper<ISportsOption> optionTypes;
    private final JczqPlayTypeConfig playType;

    /**
     * The id, name and short name are copied out of the config once. The config itself is also
     * kept for getPlayTypeConfig.
     */
    JczqPlayType(JczqPlayTypeConfig playType, ISportsOption[] choiceTypes) {
        this.id = playType.getCode();
        this.name = playType.getDisplayName();
        this.shortName = playType.getShortName();
        this.optionTypes = choiceTypes == null ? null : ArrayWrapper.of(choiceTypes);
        this.playType = playType;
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
    public String getOptionAliases(final int optionType) {
        // This is a linear search by option id. For Toto with optionType 2 it finds
        // JczqTotoOption.Lose and returns its alias. For optionType 1 (Draw) the alias is null,
        // and an id with no matching option also yields null.
        ISportsOption choiceType = optionTypes.findFirst(new Func1<ISportsOption, Boolean>() {
            @Override
            public Boolean call(ISportsOption item) {
                return item.getId() == optionType;
            }
        });
        return choiceType == null ? null : choiceType.getAliases();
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Like JczqBettingCategory, only the ordinal is written, so the order of the constants is
        // part of the parcel format.
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<JczqPlayType> CREATOR = new Parcelable.Creator<JczqPlayType>() {
        @Override
        public JczqPlayType createFromParcel(Parcel source) {
            // An index outside 0–5 throws ArrayIndexOutOfBoundsException.
            return JczqPlayType.values()[source.readInt()];
        }

        @Override
        public JczqPlayType[] newArray(int size) {
            return new JczqPlayType[size];
        }
    };
}
