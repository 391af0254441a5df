/*
 * Base for Bjdc pages whose match row is a single option view. getHeaderView builds that view,
 * routes its clicks to onOptionClick, and tags it with an OptionPair whose second member is null.
 * bindScheduleView later reads the tag back and binds the pair's first view to the match data, the
 * current selection and the names produced by SingleOptionNameFunc. Subclasses fix the category
 * and the play type.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.BjdcOptionViews;
import com.star.lottery.o2o.betting.sports.jj.bjdc.options.OptionPair;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

public abstract class SingleOptionFragment extends BjdcSimpleBettingFragment {
    /**
     * Redeclared so SingleOptionNameFunc, in this package, can call them.
     */
    @Override
    protected abstract ISportsBettingCategory getBettingCategory();

    @Override
    protected abstract ISportsPlayType getPlayType();


    @Override
    protected void bindScheduleView(View view, SportsBettingSalesDataItem data, int row) {
        // Only views made by getHeaderView carry an OptionPair tag; any other view fails this
        // cast.
        OptionPair pair = (OptionPair) view.getTag();
        BjdcOptionViews.bindOptionView(getActivity(), pair.getFirst(), (HasDanSportsSelection) selection, getLotteryType(), getPlayType(), data, new SingleOptionNameFunc(this));
    }

    @Override
    protected View getHeaderView() {
        SportsBettingOptionView optionView = BjdcOptionViews.createOptionView(getActivity(), new SingleOptionClickAction(this));
        // The option view fills the width at the fixed option height.
        optionView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, optionHeight));
        optionView.setTag(new OptionPair(optionView, null));
        return optionView;
    }
}
