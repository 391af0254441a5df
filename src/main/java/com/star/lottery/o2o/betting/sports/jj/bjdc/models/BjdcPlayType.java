/*
 * Defines the five play types. Each one copies its code, display name and short name from a
 * BjdcPlayTypeConfig and wraps the values() array of its option enum. The declaration order
 * differs from BjdcBettingCategory, and the ordinal is what gets parcelled, so reordering
 * constants changes what a parcelled int decodes to.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.IPlayTypeConfig;
import com.star.lottery.o2o.core.config.bd.BjdcPlayTypeConfig;

public enum BjdcPlayType implements ISportsPlayType {
    /**
     * values() returns a fresh array, which is wrapped once here and kept for the constant's
     * lifetime.
     */
    Toto(BjdcPlayTypeConfig.Toto, BjdcTotoOption.values()),
    Goals(BjdcPlayTypeConfig.Goals, BjdcGoalsOption.values()),
    OddEven(BjdcPlayTypeConfig.OddEven, BjdcOddEvenOption.values()),
    Score(BjdcPlayTypeConfig.Score, BjdcScoreOption.values()),
    HfToto(BjdcPlayTypeConfig.HfToto, BjdcHfTotoOption.values());

    private final int id;
    private final String name;
    private final String shortName;
    private final ArrayWrapper<ISportsOption> optionTypes;

    private final BjdcPlayTypeConfig playType;

    private BjdcPlayType(BjdcPlayTypeConfig playType, ISportsOption[] optionTypes) {
        this.id = playType.getCode();
        this.name = playType.getDisplayName();
        this.shortName = playType.getShortName();

        // Every constant passes a values() array, which is never null, so this branch always
        // produces a wrapper here.
        this.optionTypes = optionTypes == null
                ? null
                : ArrayWrapper.<ISportsOption>of(optionTypes);
        this.playType = playType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    public ArrayWrapper<ISportsOption> getOptionTypes() {
        return optionTypes;
    }

    /**
     * Always null for any index; no option list in this package defines aliases.
     */
    public String getOptionAliases(int index) {
        return null;
    }

    public IPlayTypeConfig getPlayTypeConfig() {
        return playType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<BjdcPlayType> CREATOR = new Parcelable.Creator<BjdcPlayType>() {
        public BjdcPlayType createFromParcel(Parcel in) {
            // The int is used directly as an index into values(), so it must be an ordinal written
            // by writeToParcel.
            return BjdcPlayType.values()[in.readInt()];
        }

        public BjdcPlayType[] newArray(int size) {
            return new BjdcPlayType[size];
        }
    };
}
