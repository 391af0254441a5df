/*
 * Per-match item view for the Toto category, in non-single mode. It is a RelativeLayout holding a
 * Toto row, an HToto row and a dan view aligned right that spans both rows. createOptionsContainer
 * creates the rows through callbacks that fill a shared two-slot array, then stores the rows and
 * the dan view in a RowGroupHolder tag. bindMatchOptions reads that holder back to bind Toto odds
 * to the left row, HToto odds to the right row, and the dan view through bindMixOption. Row taps
 * go to onOptionClick and dan taps go to onDanClick.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.RowGroupHolder;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class MixTotoMatchFragment extends JczqMixBettingFragment {
    @Override
    protected void bindMatchOptions(View convertView, SportsBettingSalesDataItem item, int position) {
        // The tag is the RowGroupHolder built in createOptionsContainer, so convertView must come
        // from that method.
        RowGroupHolder holder = (RowGroupHolder) convertView.getTag();
        BettingOptionLayouts.bindOddsToRow(
                getActivity(),
                selection,
                getLotteryType(),
                JczqPlayType.Toto,
                holder.getLeftRow(),
                item);
        BettingOptionLayouts.bindOddsToRow(
                getActivity(),
                selection,
                getLotteryType(),
                JczqPlayType.HToto,
                holder.getRightRow(),
                item);
        bindMixOption(holder.getOptionView(), item, position);
    }

    @Override
    protected boolean isSingleMode() {
        return false;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.Toto;
    }

    @Override
    protected View createOptionsContainer() {
        RelativeLayout layout = new RelativeLayout(getActivity());
        OptionRowViews[] optionRowViews = new OptionRowViews[2];
        MatchTotoOptionFunc totoOptionFunc = new MatchTotoOptionFunc(this);
        MatchTotoOptionClick optionClick = new MatchTotoOptionClick(this);

        SportsBettingOptionView danOptionView = SportsOptionViews.createDanOptionView(getActivity(), new MatchDanClick(this));
        danOptionView.setId(R.id.betting_sports_option_view_dan);
        // the dan view spans both rows, which overlap by one stroke
        RelativeLayout.LayoutParams danLayoutParams = new RelativeLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width),
                optionHeight * 2 - strokeWidth);
        // Height example: optionHeight 40 and strokeWidth 1 give 2 * 40 - 1 = 79 pixels for the
        // dan view, which is two rows minus their shared stroke.
        danLayoutParams.setMargins(-strokeWidth, 0, 0, 0);
        danLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The dan view is added before the rows and becomes the third value of the holder.
        layout.addView(danOptionView, danLayoutParams);

        // The Toto row is created first; TotoOptionViewAdder and HTotoOptionViewAdder fill slots 0
        // and 1 of optionRowViews, and both slots must be set before the holder is built.
        BettingOptionLayouts.createWinDrawLoseRow(
                getActivity(),
                JczqPlayType.Toto,
                totoOptionFunc,
                null,
                optionClick,
                new TotoOptionViewAdder(this, optionRowViews, layout));
        BettingOptionLayouts.createWinDrawLoseRow(
                getActivity(),
                JczqPlayType.HToto,
                totoOptionFunc,
                null,
                optionClick,
                new HTotoOptionViewAdder(this, optionRowViews, layout));
        // Holder order matters: bindMatchOptions binds Toto odds to the first row and HToto odds
        // to the second.
        layout.setTag(new RowGroupHolder(optionRowViews[0], optionRowViews[1], danOptionView));

        return layout;
    }
}
