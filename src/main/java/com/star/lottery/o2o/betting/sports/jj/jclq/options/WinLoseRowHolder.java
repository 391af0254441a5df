/*
 * View tag for the two-row WinLose plus HWinLose layouts: the first row is bound with WinLose odds
 * and the second with HWinLose odds. The dan view is null when the schedule header builds the
 * holder.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class WinLoseRowHolder {
    private final OptionRowHolder firstRow;
    private final OptionRowHolder secondRow;
    private final SportsBettingOptionView danView;

    public WinLoseRowHolder(final OptionRowHolder firstRow, final OptionRowHolder secondRow, final SportsBettingOptionView danView) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.danView = danView;
    }

    public OptionRowHolder getFirstRow() {
        return firstRow;
    }

    public OptionRowHolder getSecondRow() {
        return secondRow;
    }

    public SportsBettingOptionView getDanView() {
        return danView;
    }
}
