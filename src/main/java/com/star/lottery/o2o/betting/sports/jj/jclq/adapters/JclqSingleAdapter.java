/*
 * Builds and binds the Single category header: a vertical stack made of an HWinLose option row, a
 * BigSmall option row, and a selectable option view below them. getHeaderView creates the rows
 * through JclqOptionHelper, whose attach callbacks store each row holder in a shared two-slot
 * array and add the row to the layout. It then tags the layout with an OddsRowHolder.
 * bindScheduleView reads that holder back and shows and binds each play-type row only when some
 * entry of the schedule's odds list passes HWinLoseFilter or BigSmallFilter. Otherwise the row is
 * hidden. The bottom view's top margin depends on whether either row is shown.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OddsRowHolder;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class JclqSingleAdapter extends JclqMixDanBettingFragment {


    public static JclqSingleAdapter newInstance() {
        return new JclqSingleAdapter();
    }

    @Override
    protected void bindScheduleView(View itemView, SportsBettingSalesDataItem schedule, int position) {
        OddsRowHolder holder = (OddsRowHolder) itemView.getTag();

        // Becomes true as soon as either play-type row is shown, and drives the margin of the
        // bottom view below.
        boolean hasResults = false;
        if (schedule.getOddsList()
                    .any(new HWinLoseFilter(this))) {
            hasResults = true;
            holder.getFirstOption()
                  .getRoot()
                  .setVisibility(View.VISIBLE);
            JclqOptionHelper
                   .bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.HWinLose, holder.getFirstOption(), schedule, position);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no space in the vertical stack.
            holder.getFirstOption()
                  .getRoot()
                  .setVisibility(View.GONE);
        }
        if (schedule.getOddsList()
                    .any(new BigSmallFilter(this))) {
            hasResults = true;
            holder.getSecondOption()
                  .getRoot()
                  .setVisibility(View.VISIBLE);
            JclqOptionHelper
                   .bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.BigSmall, holder.getSecondOption(), schedule, position);
        } else {
            holder.getSecondOption()
                  .getRoot()
                  .setVisibility(View.GONE);
        }

        // The bottom view is bound with the HWinLose and BigSmall ids as an extra argument, the
        // two play types that have their own rows above.
        SportsOptionViews
                .bindMixOptionText(getActivity(), holder.getOptionView(), (MixSportsSelection) selection, getLotteryType(),
                        JclqPlayType.values(), schedule.getMatchId(), new OptionNameResolver(this),
                        new int[]{JclqPlayType.HWinLose.getId(), JclqPlayType.BigSmall.getId()});
        // Overlap the option row with the play-type rows above only when one of them is shown
        LayoutParams lp = (LayoutParams) holder.getOptionView().getLayoutParams();
        // For example, a schedule whose odds list passes only BigSmallFilter hides the HWinLose
        // row and shows BigSmall, and the bottom view still gets the negative margin.
        lp.setMargins(0, hasResults ? -optionStrokeWidth : 0, 0, 0);
        holder.getOptionView().setLayoutParams(lp);
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.Single;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return JclqSingleBaseAdapter.class;
    }

    @Override
    protected View getHeaderView() {
        LinearLayout optionRowsLayout = new LinearLayout(getActivity());
        optionRowsLayout.setOrientation(LinearLayout.VERTICAL);
        // SingleLayoutAttachAction writes slot 0. The array and layout are also handed to
        // LinearRowAdder, and slot 1 is read as the BigSmall row when the OddsRowHolder is built.
        final OptionRowHolder[] optionRowHolders = new OptionRowHolder[2];
        SingleAdapterMixOptionFunc mixOptionFunc = new SingleAdapterMixOptionFunc(this);
        SingleViewClickListener clickListener = new SingleViewClickListener(this);
        // Both rows share one mixOptionFunc and clickListener. The holder slots must be filled
        // before the OddsRowHolder is built at the end of this method, or it would get null rows.
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.HWinLose, mixOptionFunc, null, clickListener, 
                new SingleLayoutAttachAction(this, optionRowHolders, optionRowsLayout));
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.BigSmall, mixOptionFunc, null, clickListener, 
                new LinearRowAdder(this, optionRowHolders, optionRowsLayout));

        // Clicks on this bottom view go to OptionClickAction; clicks on the rows go through
        // SingleViewClickListener to checkMaxSelection.
        SportsBettingOptionView optionView = SportsOptionViews.createSelectableOptionView(getActivity(), new OptionClickAction(this));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, optionHeight);
        // Starts with the negative top margin; bindScheduleView resets it to 0 when both rows are
        // hidden.
        layoutParams.setMargins(0, -optionStrokeWidth, 0, 0);
        optionRowsLayout.addView(optionView, layoutParams);
        // The third slot is null. bindScheduleView reads getFirstOption, getSecondOption and
        // getOptionView from this tag.
        optionRowsLayout.setTag(new OddsRowHolder(optionRowHolders[0], optionRowHolders[1], null, optionView));

        return optionRowsLayout;
    }
}
