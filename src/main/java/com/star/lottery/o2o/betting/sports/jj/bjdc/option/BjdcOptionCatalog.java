/*
 * Feeds the shared mixed-option dialog base with Bjdc-specific layout data. Score and HfToto each
 * get a fixed grid of option rows, built once in a static initializer and shared by every
 * instance. Any other play type gets null groups and an unbounded per-row count. The lottery type
 * is always Bjdc.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.option;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcHfTotoOption;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcScoreOption;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixOptionDialogBase;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

public class BjdcOptionCatalog extends MixOptionDialogBase {

    /**
     * Each array is one on-screen row; the row lengths must agree with getOptionsPerRow.
     */
    private static List<ISportsOption[]> scoreRows = new ArrayList<>();
    private static List<ISportsOption[]> hfTotoRows = new ArrayList<>();

    static {
        // Rows 1–2 hold the scores whose first number is larger and end with SWW. Row 3 holds the
        // equal scores plus SDD. Rows 4–5 hold the smaller-first scores and end with SLL. Each of
        // the 25 options appears exactly once.
        scoreRows.add(new ISportsOption[] { BjdcScoreOption.S10, BjdcScoreOption.S20, BjdcScoreOption.S21, BjdcScoreOption.S30, BjdcScoreOption.S31 });
        scoreRows.add(new ISportsOption[] { BjdcScoreOption.S32, BjdcScoreOption.S40, BjdcScoreOption.S41, BjdcScoreOption.S42, BjdcScoreOption.SWW });
        scoreRows.add(new ISportsOption[] { BjdcScoreOption.S00, BjdcScoreOption.S11, BjdcScoreOption.S22, BjdcScoreOption.S33, BjdcScoreOption.SDD });
        scoreRows.add(new ISportsOption[] { BjdcScoreOption.S01, BjdcScoreOption.S02, BjdcScoreOption.S12, BjdcScoreOption.S03, BjdcScoreOption.S13 });
        scoreRows.add(new ISportsOption[] { BjdcScoreOption.S23, BjdcScoreOption.S04, BjdcScoreOption.S14, BjdcScoreOption.S24, BjdcScoreOption.SLL });

        // One row per first-half result gives a 3×3 grid in the enum's id order, 0–8.
        hfTotoRows.add(new ISportsOption[] { BjdcHfTotoOption.WW, BjdcHfTotoOption.WD, BjdcHfTotoOption.WL });
        hfTotoRows.add(new ISportsOption[] { BjdcHfTotoOption.DW, BjdcHfTotoOption.DD, BjdcHfTotoOption.DL });
        hfTotoRows.add(new ISportsOption[] { BjdcHfTotoOption.LW, BjdcHfTotoOption.LD, BjdcHfTotoOption.LL });
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Bjdc;
    }

    @Override
    protected List<ISportsOption[]> getOptionGroups(ISportsPlayType playType) {
        // Called on the constant, so a null playType falls through to the null return.
        if (BjdcPlayType.Score.equals(playType)) {
            return scoreRows;
        } else if (BjdcPlayType.HfToto.equals(playType)) {
            return hfTotoRows;
        } else {
            return null;
        }
    }

    @Override
    protected int getOptionsPerRow(ISportsPlayType playType) {
        if (BjdcPlayType.Score.equals(playType)) {
            // Matches the five options in each scoreRows array.
            return 5;
        } else if (BjdcPlayType.HfToto.equals(playType)) {
            // Matches the three options in each hfTotoRows array.
            return 3;
        } else {
            // Play types with no groups above get no row cap from this class.
            return Integer.MAX_VALUE;
        }
    }
}
