/*
 * Builds the MinPass header and binds it: one selectable option view whose click opens the option
 * dialog, with text filled from the current MixSportsSelection. The header view's tag carries an
 * OptionViewPairHolder that bindScheduleView reads back, so both places must agree on that holder
 * type. Each match item is handled by JclqMinPassDanAdapter, returned from getItemViewClass.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.holders.OptionViewPairHolder;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class JclqMinPassAdapter extends JclqMixDanBettingFragment {


    public static JclqMinPassAdapter newInstance() {
        return new JclqMinPassAdapter();
    }

    @Override
    protected void bindScheduleView(View itemView, SportsBettingSalesDataItem schedule, int position) {
        OptionViewPairHolder holder = (OptionViewPairHolder) itemView.getTag();
        // selection is cast to MixSportsSelection, so it must be of that type here. The last
        // argument is null, whereas JclqSingleAdapter passes the HWinLose and BigSmall ids.
        SportsOptionViews
               .bindMixOptionText(getActivity(), holder.getFirstOption(), (MixSportsSelection) selection, getLotteryType(),
                                  JclqPlayType.values(), schedule.getMatchId(), new OptionNameFunc(this), null);
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.MinPass;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return JclqMinPassDanAdapter.class;
    }

    @Override
    protected View getHeaderView() {
        SportsBettingOptionView oddsLayout = SportsOptionViews.createSelectableOptionView(getActivity(),new MinPassClickListener(this));
        // Full width, and the inherited optionHeight that the MinPass row views also use.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, optionHeight);
        oddsLayout.setLayoutParams(layoutParams);
        // The second slot is null because the header has no dan view; bindScheduleView reads only
        // getFirstOption.
        oddsLayout.setTag(new OptionViewPairHolder(oddsLayout, null));

        return oddsLayout;
    }
}
