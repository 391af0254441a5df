/*
 * Toto-category options screen that shows two stacked win-draw-lose rows, Toto then HToto.
 * getHeaderView builds a vertical layout in which TotoLayoutAdder and HTotoLayoutAdder fill slots
 * 0 and 1 of a shared array as each row is created. It then tags the layout with a RowGroupHolder
 * of those two rows. bindScheduleView reads that holder back and binds Toto odds to its left row
 * and HToto odds to its right row. Match items are shown by MixTotoMatchFragment.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.RowGroupHolder;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class TotoFragment extends MixBettingFragmentBase {
    public static TotoFragment newInstance() {
        return new TotoFragment();
    }

    @Override
    protected void bindScheduleView(View view, SportsBettingSalesDataItem item, int position) {
        // The view's tag must be a RowGroupHolder, or the cast throws.
        RowGroupHolder holder = (RowGroupHolder) view.getTag();
        BettingOptionLayouts.bindOddsToRow(
                getActivity(),
                selection,
                getLotteryType(),
                JczqPlayType.Toto,
                holder.getLeftRow(),
                item
        );
        // Binds the same item a second time, this time with the HToto play type, to the holder's
        // other row.
        BettingOptionLayouts.bindOddsToRow(
                getActivity(),
                selection,
                getLotteryType(),
                JczqPlayType.HToto,
                holder.getRightRow(),
                item
        );
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.Toto;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return MixTotoMatchFragment.class;
    }

    @Override
    protected View getHeaderView() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Slot 0 is filled by the Toto adder and slot 1 by the HToto adder.
        OptionRowViews[] rowGroup = new OptionRowViews[2];
        // One mix-option function and one click action are shared by both rows.
        TotoMixOptionFunc mixOptionFunc = new TotoMixOptionFunc(this);
        TotoOptionClickAction clickAction = new TotoOptionClickAction(this);
        BettingOptionLayouts.createWinDrawLoseRow(
                getActivity(),
                JczqPlayType.Toto,
                mixOptionFunc, null,
                clickAction,
                new TotoLayoutAdder(this, rowGroup, layout)
        );
        // The HToto row is added second so that its negative top margin overlaps the Toto row.
        BettingOptionLayouts.createWinDrawLoseRow(
                getActivity(),
                JczqPlayType.HToto,
                mixOptionFunc,
                null,
                clickAction,
                new HTotoLayoutAdder(this, rowGroup, layout)
        );
        // rowGroup is read only after both createWinDrawLoseRow calls, so this relies on them
        // calling their adders before returning. A slot left unset would put null into the holder.
        // The third holder slot is null because the header has no dan view.
        layout.setTag(new RowGroupHolder(rowGroup[0], rowGroup[1], null));
        return layout;
    }
}
