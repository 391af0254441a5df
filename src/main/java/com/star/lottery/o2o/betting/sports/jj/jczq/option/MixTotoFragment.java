/*
 * Mixed-play screen in the Single category whose header stacks three views vertically: a Toto
 * win/draw/lose row, an HToto row and a full-width extra option view. getHeaderView creates the
 * rows through callbacks that fill a shared two-slot array, then packs the Toto row, the HToto row
 * and the extra view into a MixRowHolder tag. bindScheduleView hides each row whose odds list has
 * no entry of that play type, binds odds to the visible rows, and fills the extra view with mixed
 * option text. Row taps go to checkMaxSelection, and extra-view taps open the mix option dialog.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.MixRowHolder;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class MixTotoFragment extends MixBettingFragmentBase {
    public static MixTotoFragment newInstance() {
        return new MixTotoFragment();
    }

    @Override
    protected void bindScheduleView(View convertView, final SportsBettingSalesDataItem item, int position) {
        MixRowHolder holder = (MixRowHolder) convertView.getTag();
        // Counts the rows shown above the extra view; the count decides whether the extra view
        // gets the one-stroke overlapping top margin.
        int visibleCount = 0;
        // The Toto row is shown only if at least one odds entry has the Toto play type; an empty
        // odds list hides it.
        if (!item.getOddsList().any(new TotoOddsFilter(this))) {
            holder.getLeftRow().getLayout().setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getRightRow().getLayout().getLayoutParams();
            // With the Toto row gone, nothing sits above the HToto row, so its top margin goes
            // back to zero.
            layoutParams.setMargins(0, 0, 0, 0);
        }
        else {
            ++visibleCount;
            holder.getLeftRow().getLayout().setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) holder.getRightRow().getLayout().getLayoutParams();
            // The overlap is set again on this branch because the same holder can be bound again
            // for another item after a zero margin was set.
            rightLayoutParams.setMargins(0, -optionStrokeWidth, 0, 0);
            holder.getRightRow().getLayout().setLayoutParams(rightLayoutParams);
            BettingOptionLayouts.bindOddsToRow(
                    getActivity(),
                    selection,
                    getLotteryType(),
                    JczqPlayType.Toto,
                    holder.getLeftRow(),
                    item);
        }
        // The HToto row follows the same rule with its own filter; its margin is left as the Toto
        // branch set it.
        if (!item.getOddsList().any(new HTotoOddsFilter(this))) {
            holder.getRightRow().getLayout().setVisibility(View.GONE);
        }
        else {
            ++visibleCount;
            holder.getRightRow().getLayout().setVisibility(View.VISIBLE);
            BettingOptionLayouts.bindOddsToRow(
                    getActivity(),
                    selection,
                    getLotteryType(),
                    JczqPlayType.HToto,
                    holder.getRightRow(),
                    item);
        }
        SportsOptionViews.bindMixOptionText(
                getActivity(),
                holder.getExtraOptionView(),
                (MixSportsSelection) selection,
                getLotteryType(),
                JczqPlayType.values(),
                item.getMatchId(),
                new MixTotoOptionName(this),
                new int[]{JczqPlayType.Toto.getId(), JczqPlayType.HToto.getId()});
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getExtraOptionView().getLayoutParams();
        // Example: with both rows hidden, visibleCount is 0 and the top margin is 0; with one or
        // two rows visible, the margin is -optionStrokeWidth, so the extra view overlaps the row
        // above it.
        layoutParams.setMargins(0, visibleCount == 0 ? 0 : -optionStrokeWidth, 0, 0);
        holder.getExtraOptionView().setLayoutParams(layoutParams);
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.Single;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return SingleBettingItem.class;
    }

    @Override
    protected View getHeaderView() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        // TotoRowAction fills slot 0 and HTotoRowAction fills slot 1 while each row is created;
        // both slots are read right after the two calls return.
        OptionRowViews[] rowViews = new OptionRowViews[2];
        MixTotoOptionFunc func = new MixTotoOptionFunc(this);
        MixTotoOptionClick click = new MixTotoOptionClick(this);
        // The Toto row is created first, so it sits above the HToto row, whose callback adds the
        // one-stroke overlap.
        BettingOptionLayouts.createWinDrawLoseRow(getActivity(), JczqPlayType.Toto, func, null, click, new TotoRowAction(this, rowViews, layout));
        BettingOptionLayouts.createWinDrawLoseRow(getActivity(), JczqPlayType.HToto, func, null, click, new HTotoRowAction(this, rowViews, layout));

        SportsBettingOptionView optionView = SportsOptionViews.createSelectableOptionView(getActivity(), new MixTotoAddClick(this));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, optionHeight);
        layoutParams.setMargins(0, -optionStrokeWidth, 0, 0);
        layout.addView(optionView, layoutParams);
        // Holder order: the Toto row is the left row, the HToto row is the right row and the extra
        // option view is fourth; bindScheduleView relies on these positions.
        MixRowHolder holder = new MixRowHolder(rowViews[0], rowViews[1], null, optionView, null);
        layout.setTag(holder);

        return layout;
    }
}
