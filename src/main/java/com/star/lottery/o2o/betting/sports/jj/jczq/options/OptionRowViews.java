/*
 * Holds the views of one option row: its root layout, a text view for the rf value, the win, draw
 * and lose option views, and a placeholder view. All fields are set once, by position, in the
 * constructor and are only read afterwards. bindOddsToRow uses them to switch between the options
 * and the placeholder and to write odds and the rf label.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class OptionRowViews {
    private final View layout;
    private final TextView rfView;
    private final SportsBettingOptionView winView;
    private final SportsBettingOptionView drawView;
    private final SportsBettingOptionView loseView;
    private final TextView hiddenView;


    public OptionRowViews(View layout, TextView rfView, SportsBettingOptionView winView, SportsBettingOptionView drawView,
                          SportsBettingOptionView loseView, TextView hiddenView) {
        this.layout = layout;
        this.rfView = rfView;
        this.winView = winView;
        this.drawView = drawView;
        this.loseView = loseView;
        this.hiddenView = hiddenView;
    }

    public View getLayout() {
        return layout;
    }

    public TextView getRfView() {
        return rfView;
    }

    public SportsBettingOptionView getWinView() {
        return winView;
    }

    public SportsBettingOptionView getDrawView() {
        return drawView;
    }

    public SportsBettingOptionView getLoseView() {
        return loseView;
    }

    public TextView getHiddenView() {
        return hiddenView;
    }
}
