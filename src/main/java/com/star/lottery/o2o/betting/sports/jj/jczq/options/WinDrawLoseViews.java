/*
 * Holds the win, lose and draw option views that bindOptions fills with Toto and HToto odds. The
 * constructor takes them in win, lose, draw order, unlike the win, draw, lose order of
 * OptionRowViews, so callers must pass them in that order.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class WinDrawLoseViews {
    private final SportsBettingOptionView winView;
    private final SportsBettingOptionView loseView;
    private final SportsBettingOptionView drawView;

    public WinDrawLoseViews(SportsBettingOptionView winView, SportsBettingOptionView loseView, SportsBettingOptionView drawView) {
        this.winView = winView;
        this.loseView = loseView;
        this.drawView = drawView;
    }

    public SportsBettingOptionView getWinView() {
        return winView;
    }

    public SportsBettingOptionView getLoseView() {
        return loseView;
    }

    public SportsBettingOptionView getDrawView() {
        return drawView;
    }
}
