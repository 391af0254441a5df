/*
 * Shared base for the Jclq confirm fragments: it fixes the lottery type, offers every
 * JclqPlayType, and derives the option count and whether the betting choice shows from the
 * category a subclass returns. Play type labels for HWinLose and BigSmall gain a second line with
 * the match's line value.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.text.Html;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.BettingHelpTexts;
import com.star.lottery.o2o.betting.sports.confirm.BaseConfirmFragment;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.core.LotteryType;

public abstract class JclqBaseBettingFragment<O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> extends BaseConfirmFragment<O, SI, S> {

    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Jclq;
    }

    /**
     * The extra line is added only when the base class gave a label. For HWinLose with getRf()
     * -3.5, a label L becomes "L\n(-3.5)", and for BigSmall with getZf() 180.5 it becomes
     * "L\n(180.5)". The concatenation yields a plain String.
     */
    @Override
    protected CharSequence getPlayTypeShortName(final int playType, final SportsBettingSalesDataItem dataItem) {
        CharSequence itemText = super.getPlayTypeShortName(playType, dataItem);
        if (itemText != null) {
            if (JclqPlayType.HWinLose.getId() == playType) {
                itemText = itemText + "\n(" + JclqOptionHelper.formatSigned(dataItem.getRf()) + ")";
            } else if (JclqPlayType.BigSmall.getId() == playType) {
                itemText = itemText + "\n(" + JclqOptionHelper.formatPlain(dataItem.getZf()) + ")";
            }
        }
        return itemText;
    }

    @Override
    protected CharSequence getPageTitle() {
        return Html.fromHtml(BettingHelpTexts.helpMatchDayTwo);
    }

    /**
     * Hidden only for the Single category.
     */
    @Override
    protected boolean showBettingChoose() {
        return !JclqBettingCategory.Single.equals(getBettingCategory());
    }

    @Override
    protected ISportsPlayType[] getPlayTypes() {
        return JclqPlayType.values();
    }

    /**
     * WinLoseAndHWinLose gives 2, Single gives 3, and every other category gives 1.
     */
    @Override
    protected int getOptionCount() {
        return getBettingCategory().equals(JclqBettingCategory.WinLoseAndHWinLose) ? 2 : getBettingCategory().equals(JclqBettingCategory.Single) ? 3 : 1;
    }
}
