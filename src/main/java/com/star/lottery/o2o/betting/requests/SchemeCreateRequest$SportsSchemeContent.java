package com.star.lottery.o2o.betting.requests;

import android.os.Parcel;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 竞彩方案内容。
 */
public class SchemeCreateRequest$SportsSchemeContent extends SchemeCreateRequest$BaseSchemeContent {

    private final int                    bettingCategory;
    private final int                    playType;
    private final int                    multiple;
    private final String[]               passModes;
    private final ArrayWrapper<SchemeCreateRequest$SportsContent> contents;
    private final SchemeCreateRequest$BonusOptimize bonusOptimize;

    public SchemeCreateRequest$SportsSchemeContent(
            int lotteryType,
            int playType,
            int cost,
            int bettingCategory,
            int multiple,
            String[] passModes,
            ArrayWrapper<SchemeCreateRequest$SportsContent> contents,
            SchemeCreateRequest$BonusOptimize bonusOptimize) {

        super(lotteryType, cost);

        this.bettingCategory = bettingCategory;
        this.playType = playType;
        this.multiple = multiple;
        this.passModes = passModes;
        this.contents = contents;
        this.bonusOptimize = bonusOptimize;
    }

    public SchemeCreateRequest$SportsSchemeContent(Parcel source) {
        // Must run first, since the base class's two ints come before this class's fields in the
        // parcel.
        super(source);

        ClassLoader classLoader = SchemeCreateRequest$SportsSchemeContent.class.getClassLoader();

        bettingCategory = source.readInt();
        playType = source.readInt();
        multiple = source.readInt();
        passModes = source.createStringArray();
        // createTypedArray returns a Parcelable typed array, so the cast is needed before wrapping
        // it.
        contents = ArrayWrapper.of((SchemeCreateRequest$SportsContent[])source.createTypedArray(SchemeCreateRequest$SportsContent.CREATOR));
        bonusOptimize = source.readParcelable(classLoader);
    }

    public static final Creator<SchemeCreateRequest$SportsSchemeContent> CREATOR = new SportsSchemeContentCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBettingCategory() {
        return bettingCategory;
    }

    public SchemeCreateRequest$BonusOptimize getBonusOptimize() {
        return bonusOptimize;
    }

    public ArrayWrapper<SchemeCreateRequest$SportsContent> getContents() {
        return contents;
    }

    public int getMultiple() {
        return multiple;
    }

    public String[] getPassModes() {
        return passModes;
    }

    /**
     * The int is boxed to Integer on return.
     */
    public Integer getPlayType() {
        return playType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(this.bettingCategory);
        dest.writeInt(this.playType);
        dest.writeInt(this.multiple);
        dest.writeStringArray(this.passModes);
        // toArray is called without a null check, so contents must not be null when parcelling;
        // the array itself is written with one element type.
        dest.writeTypedArray(this.contents.toArray(), flags);
        // bonusOptimize may be null and is read back as null.
        dest.writeParcelable(this.bonusOptimize, flags);
    }
}
