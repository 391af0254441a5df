/*
 * Builds and binds the per-match view for the WinLose plus HWinLose category: two stacked option
 * rows beside one dan view that spans both. createOptionsContainer tags the container with a
 * WinLoseRowHolder, and bindMatchOptions later reads that tag to fill both rows with the match's
 * odds and the dan view with its state. The row adders fill a shared two-slot array synchronously
 * inside createOptionRow, so the holder can be built right after those calls.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.WinLoseRowHolder;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class JclqWinLoseDanFragment extends JclqMixBettingFragment {

    /**
     * itemView must carry the WinLoseRowHolder tag that createOptionsContainer sets, or the cast
     * throws.
     */
    @Override
    protected void bindMatchOptions(final View itemView, final SportsBettingSalesDataItem dataItem, final int position) {
        WinLoseRowHolder holder = (WinLoseRowHolder) itemView.getTag();
        // The first row always binds WinLose and the second row HWinLose, matching the order in
        // which createOptionsContainer builds them.
        JclqOptionHelper.bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.WinLose, holder.getFirstRow(), dataItem, position);
        JclqOptionHelper.bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.HWinLose, holder.getSecondRow(), dataItem, position);
        bindMixOption(holder.getDanView(), dataItem, position);
    }

    @Override
    protected boolean isSingleMode() {
        return false;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.WinLoseAndHWinLose;
    }

    @Override
    protected View createOptionsContainer() {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        SportsBettingOptionView danView = SportsOptionViews.createDanOptionView(getActivity(), new DanClickAction(this));
        danView.setId(R.id.betting_sports_option_view_dan);
        // Two rows of optionHeight, with the second pulled up by one stroke, occupy optionHeight *
        // 2 - strokeWidth. With 60 and 2 that is 118, so the dan view spans exactly both rows.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width), optionHeight * 2 - strokeWidth);
        layoutParams.setMargins(-strokeWidth, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayout.addView(danView, layoutParams);
        // Slot 0 receives the WinLose row and slot 1 the HWinLose row, each set by its own adder.
        OptionRowHolder[] optionRow = new OptionRowHolder[2];
        MixOptionFactory creator = new MixOptionFactory(this);
        OptionSelectAction listener = new OptionSelectAction(this);
        // Slot order and the BELOW anchor both assume WinLose is the first row and HWinLose the
        // second. Both rows share one option factory and one tap listener.
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.WinLose, creator, null, listener, new WinLoseRowAdder(this, optionRow, relativeLayout));
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.HWinLose, creator, null, listener, new HWinLoseRowAdder(this, optionRow, relativeLayout));
        relativeLayout.setTag(new WinLoseRowHolder(optionRow[0], optionRow[1], danView));
        return relativeLayout;
    }
}
