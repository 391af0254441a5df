/*
 * Schedule-level fragment for the WinLose plus HWinLose category. getHeaderView stacks a WinLose
 * row over an HWinLose row, with no dan view, and tags the stack with a WinLoseRowHolder.
 * bindScheduleView reads that tag to show a match's odds for both play types. Per-match items use
 * the JclqWinLoseDanFragment layout.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.WinLoseRowHolder;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class JclqWinLoseHWinLoseFragment extends JclqMixDanBettingFragment {

    public static JclqWinLoseHWinLoseFragment newInstance() {
        return new JclqWinLoseHWinLoseFragment();
    }

    /**
     * The tag must be a WinLoseRowHolder like the one getHeaderView sets. The first row gets
     * WinLose odds and the second gets HWinLose odds.
     */
    @Override
    protected void bindScheduleView(final View itemView, final SportsBettingSalesDataItem dataItem, final int position) {
        WinLoseRowHolder holder = (WinLoseRowHolder) itemView.getTag();
        JclqOptionHelper.bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.WinLose, holder.getFirstRow(), dataItem, position);
        JclqOptionHelper.bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.HWinLose, holder.getSecondRow(), dataItem, position);
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.WinLoseAndHWinLose;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return JclqWinLoseDanFragment.class;
    }

    @Override
    protected android.view.View getHeaderView() {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The holder is built only after both createOptionRow calls return, since each call hands
        // its row to its adder before returning. Slot 0 is read as the WinLose row and slot 1 as
        // HWinLose.
        OptionRowHolder[] optionRow = new OptionRowHolder[2];
        MixOptionFunc creator = new MixOptionFunc(this);
        ViewClickAction listener = new ViewClickAction(this);
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.WinLose, creator, null, listener, new FirstOptionAdder(this, optionRow, linearLayout));
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.HWinLose, creator, null, listener, new SecondOptionAdder(this, optionRow, linearLayout));
        // There is no dan view here, so getDanView returns null for this holder.
        linearLayout.setTag(new WinLoseRowHolder(optionRow[0], optionRow[1], null));
        return linearLayout;
    }
}
