/*
 * Defines the four basketball betting categories, each with a numeric id, a display label, a
 * minimum count checked through getMinSelectMatchBettingAmount, and the play types it offers.
 * Single and MinPass cover the four play types WinLose, HWinLose, WinGoals and BigSmall, and the
 * other two cover fewer. Option labels are resolved by SportsSchemes from the category plus ids.
 * Instances cross Parcel boundaries by ordinal, so writeToParcel and CREATOR must stay paired.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.util.ArrayList;
import java.util.List;

public enum JclqBettingCategory implements ISportsBettingCategory {

    /**
     * 胜负和让分胜负
     */
    WinLoseAndHWinLose(0, "胜负/让分", 2, ArrayWrapper.of(new JclqPlayType[]{JclqPlayType.WinLose, JclqPlayType.HWinLose})),

    /**
     * 大小分
     */
    BigSmall(1, "大小分", 2, ArrayWrapper.of(new JclqPlayType[]{JclqPlayType.BigSmall})),

    /**
     * 单关
     */
    Single(2, "单关", 1, ArrayWrapper.of(new JclqPlayType[]{JclqPlayType.WinLose, JclqPlayType.HWinLose, JclqPlayType.WinGoals, JclqPlayType.BigSmall})),

    /**
     * 最小通过
     */
    MinPass(3, "混合过关", 2, ArrayWrapper.of(new JclqPlayType[]{JclqPlayType.WinLose, JclqPlayType.HWinLose, JclqPlayType.WinGoals, JclqPlayType.BigSmall}));

    /**
     * The incoming ArrayWrapper is typed to JclqPlayType, but the field needs ISportsPlayType
     * elements. Copying through a list into an ISportsPlayType array gives a wrapper of the
     * interface type while keeping the constant's order.
     */
    JclqBettingCategory(int id, String name, int minSelectMatchBettingAmount, ArrayWrapper<JclqPlayType> playTypes) {
        this.id = id;
        this.name = name;
        this.minSelectMatchBettingAmount = minSelectMatchBettingAmount;
        List<ISportsPlayType> typeList = new ArrayList<>();
        for (ISportsPlayType playType : playTypes) {
            typeList.add(playType);
        }
        this.playTypes = ArrayWrapper.wrap(typeList.toArray(new ISportsPlayType[typeList.size()]));
    }

    /**
     * Reads back the ordinal written by writeToParcel and indexes values() with it, so reordering
     * the constants changes what a stored int decodes to; an out-of-range int throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<JclqBettingCategory> CREATOR = new Parcelable.Creator<JclqBettingCategory>() {
        @Override
        public JclqBettingCategory createFromParcel(Parcel source) {
            return values()[source.readInt()];
        }

        @Override
        public JclqBettingCategory[] newArray(int size) {
            return new JclqBettingCategory[size];
        }
    };

    private final int id;
    private final String name;
    /**
     * Set to 1 for Single and 2 for the other three categories.
     */
    private final int minSelectMatchBettingAmount;
    private final ArrayWrapper<ISportsPlayType> playTypes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getMinSelectMatchBettingAmount() {
        return minSelectMatchBettingAmount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOptionName(int playTypeId, int optionId) {
        // Passes this category along so SportsSchemes can search this category's play types for
        // the matching option label.
        return SportsSchemes.findOptionName(this, playTypeId, optionId);
    }

    @Override
    public ArrayWrapper<ISportsPlayType> getPlayTypes() {
        return playTypes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not id; the two happen to be equal (0 to 3) for every constant, but
        // CREATOR indexes by ordinal.
        dest.writeInt(ordinal());
    }

}
