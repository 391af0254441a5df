/*
 * Defines the only betting category of this lottery, which is also its only play type. The single
 * constant pairs a play-type config with a two-section option set and answers both interfaces from
 * them. Id, short name and display name come from the config. Counting, splitting and random picks
 * are handed to DigitContents with the per-section minimums 6 and 1. The constant crosses a Parcel
 * as its ordinal, so writeToParcel and CREATOR must stay symmetric.
 */
package com.star.lottery.o2o.betting.digit.general.dcball.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.digit.DigitContents;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.GenericOptions;
import com.star.lottery.o2o.betting.digit.models.IDigitBettingCategory;
import com.star.lottery.o2o.betting.digit.models.IDigitOptions;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.util.DigitTextUtil;
import com.star.lottery.o2o.betting.models.Range;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.IPlayTypeConfig;
import com.star.lottery.o2o.core.config.fc.DcBallPlayTypeConfig;

public enum DcBallPlayType implements IDigitBettingCategory, IDigitPlayType {
    /**
     * The first section is built from the numbers 1 to 33 and the second from 1 to 16; the options
     * object is created once per constant and shared by every caller of getOptions.
     */
    Main(DcBallPlayTypeConfig.Main,
            new GenericOptions(
                 GenericOptions.Section.create("红球", ArrayWrapper.of(DigitTextUtil.formatTwoDigitRange(1, 33))),
                 GenericOptions.Section.create("蓝球", ArrayWrapper.of(DigitTextUtil.formatTwoDigitRange(1, 16)))));

    public static final Parcelable.Creator<DcBallPlayType> CREATOR = new Parcelable.Creator<DcBallPlayType>() {
        @Override
        public DcBallPlayType createFromParcel(Parcel parcel) {
            // Reads back the ordinal written by writeToParcel; Main is ordinal 0, so reordering or
            // inserting constants changes which constant a stored int maps to, and an int outside
            // the bounds of values() throws ArrayIndexOutOfBoundsException.
            return DcBallPlayType.values()[parcel.readInt()];
        }

        @Override
        public DcBallPlayType[] newArray(int i) {
            return new DcBallPlayType[i];
        }
    };

    /**
     * All four section caps are 16; DcBallContentFragment reports the normal caps as section
     * maxima and the filter caps as option counts.
     */
    public static final int FirstSelectionNormalMaxCount = 16;
    public static final int SecondSelectionNormalMaxCount = 16;
    public static final int FirstSelectionFilterMaxCount = 16;
    public static final int SecondSelectionFilterMaxCount = 16;

    /**
     * Per-section minimums, used by calcUnits, by random and by DcBallContentFragment's min
     * counts, so changing one value changes all three uses at once.
     */
    public static final int FirstSelectionMinSelectAmount = 6;
    public static final int SecondSelectionMinSelectAmount = 1;

    private final DcBallPlayTypeConfig playTypeConfig;
    private final IDigitOptions options;

    private DcBallPlayType(DcBallPlayTypeConfig playTypeConfig, IDigitOptions options ) {
        this.playTypeConfig = playTypeConfig;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IDigitOptions getOptions() {
        return this.options;
    }

    @Override
    public int getId() {
        return this.playTypeConfig.getCode();
    }

    @Override
    public IPlayTypeConfig getPlayTypeConfig() {
        return this.playTypeConfig;
    }

    @Override
    public int getRequiredMaxCount() {
        return 0;
    }

    @Override
    public Range.IntegerRange calcPrizeRange(Content content) {
        return null;
    }

    @Override
    public int calcUnits(Content content) {
        return DigitContents.countSelections(content, FirstSelectionMinSelectAmount, SecondSelectionMinSelectAmount);
    }

    @Override
    public int getCountPerUnit() {
        return 0;
    }

    @Override
    public String getShortName() {
        return this.playTypeConfig.getShortName();
    }

    @Override
    public String getName() {
        return this.playTypeConfig.getDisplayName();
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public ArrayWrapper<IDigitPlayType> getPlayTypes() {
        // Wraps this constant alone, so the category lists exactly one play type, itself.
        return ArrayWrapper.of(new IDigitPlayType[]{this});
    }

    @Override
    public int getPrize() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ordinal());
    }

    @Override
    public boolean isPartOptionNotSame() {
        return false;
    }

    @Override
    public ArrayWrapper<Content> split(Content content) {
        return DigitContents.expandCombinations(content, this);
    }

    @Override
    public String getLineName(int i) {
        // The index picks a section of the two-section options built for this constant.
        return getOptions().getSection(i);
    }

    @Override
    public Content random() {
        return DigitContents.randomContentBySection(this, FirstSelectionMinSelectAmount, SecondSelectionMinSelectAmount);
    }
}
