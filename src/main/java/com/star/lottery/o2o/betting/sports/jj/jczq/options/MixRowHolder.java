/*
 * Adds an extra option view and a text view to RowGroupHolder's left row, right row and option
 * view; the extra option view is handed back through getExtraOptionView.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class MixRowHolder extends RowGroupHolder {
    private final TextView extraText;
    private final SportsBettingOptionView extraOptionView;

    public MixRowHolder(OptionRowViews leftRow, OptionRowViews rightRow, TextView extraText, SportsBettingOptionView extraOptionView,
                        SportsBettingOptionView optionView) {
        super(leftRow, rightRow, optionView);
        this.extraText = extraText;
        this.extraOptionView = extraOptionView;
    }

    public SportsBettingOptionView getExtraOptionView() {
        return extraOptionView;
    }
}
