/*
 * Mixed-play screen in the MinPass category whose list header is a single full-width selectable
 * option view. Tapping that view opens the mix option dialog with null as the allowed play types.
 * bindScheduleView fills the view with mixed option text for the match across all JczqPlayType
 * values, and getItemViewClass names MixMinPassFragment as the item view class.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.holders.OptionViewPairHolder;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class MixSingleFragment extends MixBettingFragmentBase {
    public static MixSingleFragment newInstance() {
        return new MixSingleFragment();
    }

    @Override
    protected void bindScheduleView(View convertView, SportsBettingSalesDataItem item, int position) {
        // The tag is expected to be the OptionViewPairHolder built by getHeaderView; only its
        // first view is bound, since the second slot is null.
        OptionViewPairHolder rowGroupHolder = (OptionViewPairHolder) convertView.getTag();
        SportsOptionViews.bindMixOptionText(
                getActivity(),
                rowGroupHolder.getFirstOption(),
                (MixSportsSelection) selection,
                getLotteryType(),
                JczqPlayType.values(),
                item.getMatchId(),
                new MixSingleOptionName(this),
                null);
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.MinPass;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return MixMinPassFragment.class;
    }

    @Override
    protected View getHeaderView() {
        SportsBettingOptionView optionView = SportsOptionViews.createSelectableOptionView(
                getActivity(),
                new MixSingleOptionClick(this));
        optionView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, optionHeight));
        // The holder has a null second slot, so that bindScheduleView can read this view back from
        // the tag the same way as other pair holders.
        optionView.setTag(new OptionViewPairHolder(optionView, null));

        return optionView;
    }
}
