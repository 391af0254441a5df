/*
 * References to the views of one row as createOptionRow builds it. root is the row itself,
 * winLoseView the left option, centerText the middle text, hWinLoseView the right option and
 * placeholderText the no-sale view. bindOdds puts odds index 0 on winLoseView and index 1 on
 * hWinLoseView for every play type.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.options;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class OptionRowHolder {
    private final View root;
    private final TextView centerText;
    private final TextView placeholderText;
    private final SportsBettingOptionView winLoseView;
    private final SportsBettingOptionView hWinLoseView;

    /**
     * Arguments run left to right across the row, which differs from the field order.
     */
    public OptionRowHolder(final View root, final SportsBettingOptionView winLoseView, final TextView centerText, final SportsBettingOptionView hWinLoseView, final TextView placeholderText) {
        this.root = root;
        this.winLoseView = winLoseView;
        this.centerText = centerText;
        this.hWinLoseView = hWinLoseView;
        this.placeholderText = placeholderText;
    }

    public View getRoot() {
        return root;
    }

    public SportsBettingOptionView getWinLoseView() {
        return winLoseView;
    }

    public TextView getCenterText() {
        return centerText;
    }

    public SportsBettingOptionView getHWinLoseView() {
        return hWinLoseView;
    }

    public TextView getPlaceholderText() {
        return placeholderText;
    }
}
