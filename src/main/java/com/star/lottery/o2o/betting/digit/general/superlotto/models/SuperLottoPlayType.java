/*
 * Models the single SuperLotto play type, whose options are a front section of numbers 1 to 35 and
 * a back section of 1 to 12, both formatted by DigitTextUtil. The public selection constants set
 * the minimum picks per section used for counting and random generation, and the caps that
 * SuperLottoSelectionFragment reads. Unit counting, random content and splitting go to
 * DigitContents, with the minimums passed along where needed. Like Pl3PlayType, the constant is
 * its own category and crosses Parcels by ordinal.
 */
package com.star.lottery.o2o.betting.digit.general.superlotto.models;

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
import com.star.lottery.o2o.core.config.tc.SuperLottoPlayTypeConfig;

public enum SuperLottoPlayType implements IDigitBettingCategory, IDigitPlayType {
    /**
     * The section titles 前区 and 后区 label the front and back zones; getLineName looks up a section
     * by index through getOptions().getSection.
     */
    Main(SuperLottoPlayTypeConfig.Main,
            new GenericOptions(
                    GenericOptions.Section.create("前区", ArrayWrapper.of(DigitTextUtil.formatTwoDigitRange(1, 35))),
                    GenericOptions.Section.create("后区", ArrayWrapper.of(DigitTextUtil.formatTwoDigitRange(1, 12)))
            )
    );

    /**
     * The minimums, 5 front and 2 back, are passed to both countSelections and
     * randomContentBySection, and SuperLottoSelectionFragment reports them as its min counts.
     */
    public static final int FirstSelectionMinSelectAmount = 5;
    /**
     * The Normal and Filter caps are both 16 front and 8 back; the selection fragment returns the
     * Normal value as its option count and the Filter value as its max count.
     */
    public static final int FirstSelectionNormalMaxCount = 16;
    public static final int FirstSelectionFilterMaxCount = 16;

    public static final int SecondSelectionMinSelectAmount = 2;
    public static final int SecondSelectionNormalMaxCount = 8;
    public static final int SecondSelectionFilterMaxCount = 8;

    private final SuperLottoPlayTypeConfig playTypeConfig;

    private final IDigitOptions options;

    SuperLottoPlayType(SuperLottoPlayTypeConfig playTypeConfig, IDigitOptions options) {
        this.playTypeConfig = playTypeConfig;
        this.options = options;
    }

    @Override
    public Range.IntegerRange calcPrizeRange(Content content) {
        return null;
    }

    @Override
    public IPlayTypeConfig getPlayTypeConfig() {
        return this.playTypeConfig;
    }

    @Override
    public int calcUnits(Content content) {
        // The unit count depends only on the content and the two section minimums, not on
        // countPerUnit or prize.
        return DigitContents.countSelections(content, SuperLottoPlayType.FirstSelectionMinSelectAmount, SuperLottoPlayType.SecondSelectionMinSelectAmount);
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

    /**
     * The count per unit and the prize are both 0 here, because this type keeps no fixed prize,
     * unlike Pl3PlayType.
     */
    @Override
    public int getCountPerUnit() {
        return 0;
    }

    @Override
    public int getPrize() {
        return 0;
    }

    @Override
    public String getLineName(int line) {
        return this.getOptions().getSection(line);
    }

    @Override
    public int getRequiredMaxCount() {
        return 0;
    }

    @Override
    public boolean isPartOptionNotSame() {
        return false;
    }

    @Override
    public ArrayWrapper<IDigitPlayType> getPlayTypes() {
        // The category holds exactly one play type, the constant itself.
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
        return DigitContents.randomContentBySection(this, SuperLottoPlayType.FirstSelectionMinSelectAmount, SuperLottoPlayType.SecondSelectionMinSelectAmount);
    }

    @Override
    public ArrayWrapper<Content> split(Content content) {
        return DigitContents.expandCombinations(content, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is the whole parcel payload; SuperLottoPlayTypeCreator indexes values() with
        // it, so the constant order must match on both sides.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<SuperLottoPlayType> CREATOR = new SuperLottoPlayTypeCreator();
}
