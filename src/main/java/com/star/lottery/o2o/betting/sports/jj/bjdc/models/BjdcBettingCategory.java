/*
 * Defines the five betting categories, and pairs each Chinese display label with exactly one
 * BjdcPlayType. The category's id and its one-item play-type list both come from that play type.
 * Instances cross Parcel boundaries as their ordinal, so the constant order must match between
 * writer and reader.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public enum BjdcBettingCategory implements ISportsBettingCategory {
    Toto("胜平负", BjdcPlayType.Toto),
    Score("比分", BjdcPlayType.Score),
    Goals("总进球数", BjdcPlayType.Goals),
    HfToto("半全场", BjdcPlayType.HfToto),
    OddEven("上下单双", BjdcPlayType.OddEven);
    private final String _name;
    private final BjdcPlayType _playType;

    private BjdcBettingCategory(String name, BjdcPlayType playType) {
        _name = name;
        _playType = playType;
    }

    @Override
    public int getId() {
        // The id is not stored separately; it is the paired play type's configured code.
        return _playType.getId();
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public int getMinSelectMatchBettingAmount() {
        return 1;
    }

    /**
     * The playType argument is ignored; the lookup always uses this category's own id.
     */
    @Override
    public String getOptionName(int playType, int optionType) {
        return SportsSchemes.findOptionName(this, this.getId(), optionType);
    }

    @Override
    public ArrayWrapper<ISportsPlayType> getPlayTypes() {
        return ArrayWrapper.of(new ISportsPlayType[] {_playType});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Only the ordinal is written; an out-of-range int read back makes values() indexing
        // throw.
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<BjdcBettingCategory> CREATOR = new Parcelable.Creator<BjdcBettingCategory>() {
        public BjdcBettingCategory createFromParcel(Parcel in) {
            return BjdcBettingCategory.values()[in.readInt()];
        }

        public BjdcBettingCategory[] newArray(int size) {
            return new BjdcBettingCategory[size];
        }
    };
}
