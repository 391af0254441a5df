/*
 * Builds and binds one MinPass match row: a horizontal layout with a weighted selectable option
 * view on the left and a fixed-width dan view on the right. createOptionsContainer makes the row
 * and tags it with an OptionViewPairHolder. bindMatchOptions reads that holder back, fills the
 * left view's text from the MixSportsSelection, and lets the inherited bindMixOption fill the dan
 * view. Clicks on the two views reach showOptionDialog and onDanClick through small listener
 * classes.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.star.lottery.o2o.betting.sports.holders.OptionViewPairHolder;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class JclqMinPassDanAdapter extends JclqMixBettingFragment {

    @Override
    protected void bindMatchOptions(View itemView, SportsBettingSalesDataItem schedule, int position) {
        OptionViewPairHolder holder = (OptionViewPairHolder) itemView.getTag();
        // DanOptionNameFunc names options through this adapter's getBettingCategory, so the text
        // uses MinPass names; selection must be a MixSportsSelection for the cast.
        SportsOptionViews
               .bindMixOptionText(getActivity(), holder.getFirstOption(), (MixSportsSelection) selection, getLotteryType(),
                                  JclqPlayType.values(), schedule.getMatchId(), new DanOptionNameFunc(this), null);

        // The dan view is bound by the inherited bindMixOption with the same schedule and
        // position.
        bindMixOption(holder.getSecondOption(), schedule, position);
    }

    @Override
    protected boolean isSingleMode() {
        // Single-mode flag read by the inherited code; JclqSingleBaseAdapter returns true for the
        // Single category.
        return false;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.MinPass;
    }

    @Override
    protected View createOptionsContainer() {
        LinearLayout itemView = new LinearLayout(getActivity());
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        SportsBettingOptionView oddsLayout = SportsOptionViews.createSelectableOptionView(getActivity(), new MinPassDanClickListener(this));
        // Width 0 with weight 1 lets the option view take all the width left over after the
        // fixed-width dan view.
        LayoutParams oddsLayoutParams = new LayoutParams(0, optionHeight, 1.0f);
        itemView.addView(oddsLayout, oddsLayoutParams);
        SportsBettingOptionView danOptionsView = SportsOptionViews.createDanOptionView(getActivity(), new MinPassDanOptionListener(this));
        LayoutParams danLayoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width),
                                                        optionHeight);
        // The negative left margin of strokeWidth pulls the dan view over the option view's right
        // edge, so the two borders overlap by one stroke width.
        danLayoutParams.setMargins(-strokeWidth, 0, 0, 0);
        itemView.addView(danOptionsView, danLayoutParams);
        // bindMatchOptions reads this holder back from the tag, so the child order here must match
        // getFirstOption and getSecondOption.
        itemView.setTag(new OptionViewPairHolder(oddsLayout, danOptionsView));

        return itemView;
    }
}
