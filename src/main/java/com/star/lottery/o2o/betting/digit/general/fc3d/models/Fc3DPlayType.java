/*
 * Defines the three Fc3D play types as enum constants that act both as a betting category and as a
 * play type. Each constant pairs a config entry with a per-unit count, a prize value and the digit
 * option layout shown to the player. The straight type counts bet units with shared DigitContents
 * helpers, the two group types use pair or triple counts, and the prize range depends on that unit
 * count. Static tables give bet counts for sum-based picks, and a constant passes through a Parcel
 * as its ordinal.
 */
package com.star.lottery.o2o.betting.digit.general.fc3d.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.digit.DigitContents;
import com.star.lottery.o2o.betting.digit.general.GeneralDigitConstants;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.GenericOptions;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitOptions;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.util.CombinationCounts;
import com.star.lottery.o2o.betting.models.Range;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.IPlayTypeConfig;
import com.star.lottery.o2o.core.config.fc.Fc3DPlayTypeConfig;

public enum Fc3DPlayType implements IDigitBettingCategory, IDigitPlayType {

    /**
     * Straight play has three option sections, one per digit position, each offering
     * GeneralDigitConstants.ITEMS under an empty title, and it uses the default calcUnits.
     */
    P(Fc3DPlayTypeConfig.P, 3, 1040,
            new GenericOptions(GenericOptions.Section.create("", GeneralDigitConstants.ITEMS), GenericOptions.Section.create("", GeneralDigitConstants.ITEMS), GenericOptions.Section.create("", GeneralDigitConstants.ITEMS))),
    /**
     * The group types have a single section of items, so they override calcUnits to count from the
     * number of optional picks and, when present, required picks.
     */
    Group3(Fc3DPlayTypeConfig.Group3, 2, 346, new GenericOptions(GenericOptions.Section.create(GeneralDigitConstants.ITEMS))) {
        @Override
        public int calcUnits(Content content) {
            // A null or empty required array is passed as 0, so for example 4 optional picks and
            // no required picks call countPairs(4, 0).
            return CombinationCounts.countPairs(content.getOptionalArray().size(), ArrayWrapper.isNullOrEmpty(content.getRequiredArray()) ? 0 : content.getRequiredArray().size());
        }
    },
    Group6(Fc3DPlayTypeConfig.Group6, 3, 173, new GenericOptions(GenericOptions.Section.create(GeneralDigitConstants.ITEMS))) {
        @Override
        public int calcUnits(Content content) {
            // Same pattern with countTriples, with a missing or empty required array again counted
            // as 0.
            return CombinationCounts.countTriples(content.getOptionalArray().size(), ArrayWrapper.isNullOrEmpty(content.getRequiredArray()) ? 0 : content.getRequiredArray().size());
        }
    };

    /**
     * Set once per constant by the constructor; the config supplies the id, display name and short
     * name, and prize feeds both ends of calcPrizeRange.
     */
    private final Fc3DPlayTypeConfig playTypeConfig;
    private final int countPerUnit;
    private final int prize;
    private final IDigitOptions options;

    Fc3DPlayType(Fc3DPlayTypeConfig playTypeConfig, int countPerUnit, int prize, IDigitOptions options) {
        this.playTypeConfig = playTypeConfig;
        this.countPerUnit = countPerUnit;
        this.prize = prize;
        this.options = options;
    }

    public static final int[] SUM_PRIZE_ARR = new int[]{};

    // Number of straight bets whose three digits add up to the given sum
    public static int calcUnitsForPSum(int sum) {
        // Sums 0 through 27 are all mapped, and sum s shares its count with 27 - s: sum 1 and sum
        // 26 both give 3, sums 13 and 14 give the peak of 75, and any value outside 0..27 falls
        // through to 0.
        switch (sum) {
            case 1:
            case 26:
                return 3;
            case 2:
            case 25:
                return 6;
            case 3:
            case 24:
                return 10;
            case 4:
            case 23:
                return 15;
            case 5:
            case 22:
                return 21;
            case 6:
            case 21:
                return 28;
            case 7:
            case 20:
                return 36;
            case 8:
            case 19:
                return 45;
            case 9:
            case 18:
                return 55;
            case 10:
            case 17:
                return 63;
            case 11:
            case 16:
                return 69;
            case 12:
            case 15:
                return 73;
            case 13:
            case 14:
                return 75;
            case 0:
            case 27:
                return 1;
        }
        return 0;
    }

    // Number of group-3 bets whose digits add up to the given sum
    public static int calcUnitsForGroup3Sum(int sum) {
        // Sums 0 and 27 have no case and return 0, as does anything outside 1..26; for example,
        // sum 2 returns 2 and sum 13 returns 5.
        switch (sum) {
            case 1:
            case 3:
            case 24:
            case 26:
                return 1;
            case 2:
            case 25:
                return 2;
            case 4:
            case 5:
            case 6:
            case 21:
            case 22:
            case 23:
                return 3;
            case 7:
            case 9:
            case 12:
            case 15:
            case 18:
            case 20:
                return 4;
            case 8:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
            case 19:
                return 5;
        }
        return 0;
    }

    // Number of group-6 bets whose digits add up to the given sum
    public static int calcUnitsForGroup6Sum(int sum) {
        // Only sums 3 through 24 are listed, so 0, 1, 2, 25, 26, 27 and any out-of-range value
        // return 0; sums 12 to 15 give the largest count, 10.
        switch (sum) {
            case 3:
            case 4:
            case 23:
            case 24:
                return 1;
            case 5:
            case 22:
                return 2;
            case 6:
            case 21:
                return 3;
            case 7:
            case 20:
                return 4;
            case 8:
            case 19:
                return 5;
            case 9:
            case 18:
                return 7;
            case 10:
            case 17:
                return 8;
            case 11:
            case 16:
                return 9;
            case 12:
            case 13:
            case 14:
            case 15:
                return 10;
        }
        return 0;
    }

    @Override
    public int getId() {
        return playTypeConfig.getCode();
    }

    @Override
    public String getName() {
        return playTypeConfig.getDisplayName();
    }

    @Override
    public IDigitOptions getOptions() {
        return options;
    }

    @Override
    public String getLineName(int line) {
        // Line indexes are zero-based and shifted by one for the switch, so 0 gives the hundreds
        // label, 1 the tens and 2 the units; any other index returns null.
        switch (line + 1) {
            case 1:
                return "百位";
            case 2:
                return "十位";
            case 3:
                return "个位";
        }
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public boolean isPartOptionNotSame() {
        return false;
    }

    @Override
    public int getRequiredMaxCount() {
        return 0;
    }

    @Override
    public int getCountPerUnit() {
        return countPerUnit;
    }

    @Override
    public int getPrize() {
        return prize;
    }

    @Override
    public ArrayWrapper<IDigitPlayType> getPlayTypes() {
        // Each constant is its own category, so the category's play type list is a one-element
        // array holding this constant.
        return ArrayWrapper.of(new IDigitPlayType[]{this});
    }

    @Override
    public int calcUnits(Content content) {
        // Used by P; Group3 and Group6 replace it with pair and triple counts.
        return DigitContents.countPlays(content, this);
    }

    @Override
    public ArrayWrapper<Content> split(Content content) {
        return DigitContents.expandCombinations(content, this);
    }

    @Override
    public Range.IntegerRange calcPrizeRange(Content content) {
        // A content that counts to zero units yields ZERO without consulting the prize hooks.
        if (calcUnits(content) == 0)
            return Range.IntegerRange.ZERO;
        // Both hooks return the fixed prize and no constant overrides them, so Group6 with any
        // non-zero unit count gives the range 173 to 173.
        int prizeMin = getPrizeMin(content), prizeMax = getPrizeMax(content);
        return new Range.IntegerRange(prizeMin, prizeMax);
    }

    @Override
    public String getShortName() {
        return playTypeConfig.getShortName();
    }

    protected int getPrizeMin(Content content) {
        return getPrize();
    }

    protected int getPrizeMax(Content content) {
        return getPrize();
    }

    @Override
    public IPlayTypeConfig getPlayTypeConfig() {
        return playTypeConfig;
    }

    @Override
    public Content random() {
        return DigitContents.randomContent(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Decoding indexes values() with the int that writeToParcel stored, so the order of the
     * constants is part of the parcel format. Reordering or inserting constants changes what an
     * existing parcel restores, and an out-of-range int throws ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<Fc3DPlayType> CREATOR = new Parcelable.Creator<Fc3DPlayType>() {
        @Override
        public Fc3DPlayType createFromParcel(Parcel source) {
            return Fc3DPlayType.values()[source.readInt()];
        }

        @Override
        public Fc3DPlayType[] newArray(int size) {
            return new Fc3DPlayType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written; the fields come back from the constant itself.
        dest.writeInt(ordinal());
    }
}
