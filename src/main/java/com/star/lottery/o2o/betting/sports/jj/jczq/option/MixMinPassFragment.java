/*
 * Per-match item view for the MinPass category, in non-single mode. createOptionsContainer builds
 * a horizontal row from a weighted selectable option view and a fixed-width dan view, and keeps
 * both in an OptionViewPairHolder tag. bindMatchOptions reads that holder back. It fills the first
 * view with mixed option text across all JczqPlayType values and binds the second through
 * bindMixOption. Tapping the option view opens the mix option dialog, and tapping the dan view
 * goes to onDanClick.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.holders.OptionViewPairHolder;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class MixMinPassFragment extends JczqMixBettingFragment {
    @Override
    protected void bindMatchOptions(View convertView, SportsBettingSalesDataItem item, int position) {
        // The tag is the holder set in createOptionsContainer, so convertView must have been built
        // by that method or the cast fails.
        OptionViewPairHolder holder = (OptionViewPairHolder) convertView.getTag();
        SportsOptionViews.bindMixOptionText(
                getActivity(),
                holder.getFirstOption(),
                (MixSportsSelection) selection,
                getLotteryType(),
                JczqPlayType.values(),
                item.getMatchId(),
                new MinPassOptionName(this),
                null);
        bindMixOption(holder.getSecondOption(), item, position);
    }

    @Override
    protected boolean isSingleMode() {
        return false;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.MinPass;
    }

    @Override
    protected View createOptionsContainer() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        SportsBettingOptionView optionView = SportsOptionViews.createSelectableOptionView(getActivity(), new MinPassOptionClick(this));
        // A width of 0 with weight 1 makes the option view take all the width left over after the
        // fixed-width dan view.
        layout.addView(optionView, new LinearLayout.LayoutParams(0, optionHeight, 1.0f));

        SportsBettingOptionView danOptionView = SportsOptionViews.createDanOptionView(
                getActivity(),
                new MinPassDanClick(this));
        LinearLayout.LayoutParams danLayoutParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width),
                optionHeight);
        // The negative left margin of one stroke width makes the dan view's border overlap the
        // option view's right border.
        danLayoutParams.setMargins(-strokeWidth, 0, 0, 0);
        layout.addView(danOptionView, danLayoutParams);

        layout.setTag(new OptionViewPairHolder(optionView, danOptionView));

        return layout;
    }
}
