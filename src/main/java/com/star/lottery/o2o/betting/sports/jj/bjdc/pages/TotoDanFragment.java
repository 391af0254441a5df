/*
 * Toto page for the Bjdc confirm screen, with category and play type fixed to Toto. Each match row
 * is a horizontal layout: createTotoRow adds the Toto option views through DanViewAddAction, then
 * a fixed-width dan view is appended after them. The layout is tagged with an RfGroupViews that
 * holds both, and bindMatchOptions reads that tag to bind the Toto views to the selection and the
 * dan view through bindMixOption.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.BjdcOptionViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.RfGroupViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.RfRowViews;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public class TotoDanFragment extends BjdcBettingFragment {
    @Override
    protected ISportsPlayType getSportsPlayType() {
        return BjdcPlayType.Toto;
    }

    @Override
    protected IPlayType getPlayType() {
        return getSportsPlayType();
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Toto;
    }

    @Override
    protected View createOptionsContainer() {
        final LinearLayout l = new LinearLayout(getActivity());
        l.setOrientation(LinearLayout.HORIZONTAL);

        // filled in by the row factory's callback
        final RfRowViews[] selections = new RfRowViews[1];
        // This relies on createTotoRow calling the add action before it returns; selections[0] is
        // read a few lines below and would otherwise still be null.
        BjdcOptionViews.createTotoRow(getActivity(), new DanOptionConvertFunc(this), new DanViewClickAction(this), new DanViewAddAction(this, l, selections));
        final SportsBettingOptionView danView = SportsOptionViews.createDanOptionView(getActivity(), new DanDetailClickAction(this));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width), optionHeight);
        // A negative left margin equal to the stroke width makes the dan view's left border sit on
        // top of the last option's right border.
        lp.setMargins(-strokeWidth, 0, 0, 0);
        l.addView(danView, lp);
        // The tag is set only after both children exist; bindMatchOptions casts the tag to exactly
        // this type.
        l.setTag(new RfGroupViews(selections[0], danView));
        return l;
    }

    @Override
    protected void bindMatchOptions(View view, SportsBettingSalesDataItem data, int row) {
        RfGroupViews rf = (RfGroupViews) view.getTag();
        BjdcOptionViews.bindRfRow(getActivity(), selection, getLotteryType(), rf.getRfViews(), data);
        bindMixOption(rf.getOption(), data, row);
    }

}
