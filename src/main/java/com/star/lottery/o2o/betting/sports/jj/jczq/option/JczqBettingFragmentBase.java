/*
 * Shared confirm-screen base for Jczq selections. It fixes the lottery type to Jczq and lists
 * every JczqPlayType. It also adapts the play-type label, the HTML page title, whether the bet
 * chooser shows, and the option row count to the current betting category.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.text.Html;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.BettingHelpTexts;
import com.star.lottery.o2o.betting.sports.confirm.BaseConfirmFragment;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.core.LotteryType;

public abstract class JczqBettingFragmentBase<O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>>
        extends BaseConfirmFragment<O, SI, S> {
    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Jczq;
    }

    @Override
    protected CharSequence getPlayTypeShortName(int playType, SportsBettingSalesDataItem data) {
        CharSequence text = super.getPlayTypeShortName(playType, data);
        // A null label from the base class is returned as is, so no handicap line is appended.
        if (text == null) {
            return text;
        }
        // Only HToto labels get a second line holding the signed handicap from data.getRf(). For a
        // base label X the result is X, a newline, and then formatSignedRf's text. The
        // concatenation turns the label into a plain String.
        if (playType == JczqPlayType.HToto.getId()) {
            text = text + "\n" + BettingOptionLayouts.formatSignedRf(data.getRf());
        }
        return text;
    }

    @Override
    protected CharSequence getPageTitle() {
        // helpMatchDayOne is parsed as HTML, so its tags become styled text in the title.
        return Html.fromHtml(BettingHelpTexts.helpMatchDayOne);
    }

    @Override
    protected boolean showBettingChoose() {
        // The bet chooser is hidden only for the Single category. equals is called on the
        // constant, so a null category still shows the chooser.
        return !JczqBettingCategory.Single.equals(getBettingCategory());
    }

    @Override
    protected ISportsPlayType[] getPlayTypes() {
        return JczqPlayType.values();
    }

    /**
     * Rows per category: Toto 2, Single 3, anything else 1. getBettingCategory() must not return null
     * here.
     */
    @Override
    protected int getOptionCount() {
        if (getBettingCategory().equals(JczqBettingCategory.Toto)) {
            return 2;
        }
        if (getBettingCategory().equals(JczqBettingCategory.Single)) {
            return 3;
        }
        return 1;
    }
}
