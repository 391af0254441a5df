/*
 * Defines the three PL3 play types as enum constants, each pairing a config entry with a per-unit
 * count, a fixed prize and a layout of digit options. Each constant acts as both betting category
 * and play type, so getPlayTypes returns only itself. Unit counting, random picks and splitting
 * are handed to DigitContents helpers with the constant passed in, and Group3 supplies its own
 * unit count. Prize ranges come from calcUnits plus the protected min and max hooks, and constants
 * cross Parcels by ordinal through Pl3PlayTypeCreator.
 */
package com.star.lottery.o2o.betting.digit.general.pl3.models;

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
import com.star.lottery.o2o.core.config.tc.Pl3PlayTypeConfig;

public enum Pl3PlayType implements IDigitBettingCategory, IDigitPlayType {

    /**
     * P has three sections with empty titles, each offering GeneralDigitConstants.DIGITS;
     * getLineName gives position labels for indices 0 to 2.
     */
    P(Pl3PlayTypeConfig.P,
            3,
            1040,
            new GenericOptions(
                    GenericOptions.Section.create("", GeneralDigitConstants.DIGITS),
                    GenericOptions.Section.create("", GeneralDigitConstants.DIGITS),
                    GenericOptions.Section.create("", GeneralDigitConstants.DIGITS)
            )
    ),

    /**
     * Group3 and Group6 use one section over DIGITS instead of one section per position.
     */
    Group3(Pl3PlayTypeConfig.Group3, 2, 346, new GenericOptions(GenericOptions.Section.create(GeneralDigitConstants.DIGITS))) {
        @Override
        public int calcUnits(Content content) {
            // Content must carry an optional array here, while a null or empty required array
            // counts as 0; for example, 4 optional picks and no required picks pass (4, 0) to
            // countPairs.
            int optionalCount = content.getOptionalArray().size();
            int requiredCount = ArrayWrapper.isNullOrEmpty(content.getRequiredArray()) ? 0 : content.getRequiredArray().size();
            return CombinationCounts.countPairs(optionalCount, requiredCount);
        }
    },

    Group6(Pl3PlayTypeConfig.Group6, 3, 173, new GenericOptions(GenericOptions.Section.create(GeneralDigitConstants.DIGITS))) {
    };

    private final Pl3PlayTypeConfig playTypeConfig;

    /**
     * countPerUnit and prize are fixed per constant and only exposed through getters; prize also
     * feeds getPrizeMin and getPrizeMax.
     */
    private final int countPerUnit;

    private final int prize;

    private final IDigitOptions options;

    Pl3PlayType(Pl3PlayTypeConfig playTypeConfig, int countPerUnit, int prize, IDigitOptions options) {
        this.playTypeConfig = playTypeConfig;
        this.countPerUnit = countPerUnit;
        this.prize = prize;
        this.options = options;
    }

    @Override
    public Range.IntegerRange calcPrizeRange(Content content) {
        // Zero units short-circuits to IntegerRange.ZERO; otherwise min and max both come from
        // getPrize unless a constant overrides the hooks, so a Group3 pick with units yields the
        // range 346 to 346.
        if (this.calcUnits(content) == 0) {
            return Range.IntegerRange.ZERO;
        }

        return new Range.IntegerRange(this.getPrizeMin(content), this.getPrizeMax(content));
    }

    @Override
    public IPlayTypeConfig getPlayTypeConfig() {
        return this.playTypeConfig;
    }

    @Override
    public int calcUnits(Content content) {
        // The default unit count delegates to DigitContents with this constant; Group3 overrides
        // it.
        return DigitContents.countPlays(content, this);
    }

    @Override
    public int getId() {
        return this.playTypeConfig.getCode();
    }

    @Override
    public String getName() {
        return this.playTypeConfig.getDisplayName();
    }

    @Override
    public String getShortName() {
        return this.playTypeConfig.getShortName();
    }

    @Override
    public int getCountPerUnit() {
        return this.countPerUnit;
    }

    @Override
    public int getPrize() {
        return this.prize;
    }

    @Override
    public String getLineName(int line) {
        // line is zero-based: indices 0, 1 and 2 map to the hundreds, tens and ones labels, and
        // any other index, including negatives, returns null.
        switch (line + 1) {
            case 1: {
                return "百位";
            }

            case 2: {
                return "十位";
            }

            case 3: {
                return "个位";
            }

            default: {
                return null;
            }
        }
    }

    @Override
    public int getRequiredMaxCount() {
        return 0;
    }

    @Override
    public boolean isPartOptionNotSame() {
        return false;
    }

    /**
     * The category holds exactly one play type, the constant itself.
     */
    @Override
    public ArrayWrapper<IDigitPlayType> getPlayTypes() {
        return ArrayWrapper.of(new IDigitPlayType[]{this});
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public IDigitOptions getOptions() {
        return this.options;
    }

    @Override
    public Content random() {
        return DigitContents.randomContent(this);
    }

    @Override
    public ArrayWrapper<Content> split(Content content) {
        return DigitContents.expandCombinations(content, this);
    }

    /**
     * These hooks are used only by calcPrizeRange. Both default to the fixed prize, so the range
     * is a single value unless a constant overrides them.
     */
    protected int getPrizeMin(Content content) {
        return this.getPrize();
    }

    protected int getPrizeMax(Content content) {
        return this.getPrize();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, and Pl3PlayTypeCreator reads it back as an index into
        // values(), so the writer and the reader must see the same constant order.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<Pl3PlayType> CREATOR = new Pl3PlayTypeCreator();
}
